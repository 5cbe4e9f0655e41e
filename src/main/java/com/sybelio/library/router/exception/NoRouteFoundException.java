package com.sybelio.library.router.exception;

/** Navigation had nothing to route. */
public class NoRouteFoundException extends Exception {

    public NoRouteFoundException(String message) {
        super(message);
    }
}
