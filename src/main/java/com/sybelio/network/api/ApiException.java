package com.sybelio.network.api;

/** A response that could not be parsed. */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
