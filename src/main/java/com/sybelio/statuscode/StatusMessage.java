package com.sybelio.statuscode;

/** Outcome of a file task: a code, a message (often a path), and what was thrown if it failed. */
public class StatusMessage {

    public int statusCode;
    public String statusMessage;
    public Exception exception;
    public Error error;

    public StatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public StatusMessage(int statusCode, String statusMessage, Exception exception, Error error) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.exception = exception;
        this.error = error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
