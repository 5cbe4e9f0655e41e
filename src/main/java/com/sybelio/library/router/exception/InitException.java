package com.sybelio.library.router.exception;

/** YQRouter was used before init. */
public class InitException extends RuntimeException {

    public InitException(String message) {
        super(message);
    }
}
