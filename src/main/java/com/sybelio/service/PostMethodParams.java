package com.sybelio.service;

/** A named method call with its arguments, handed to a service's revokeMethod. */
public class PostMethodParams {

    public final String name;
    public final Object[] params;

    public PostMethodParams(String name, Object... params) {
        this.name = name;
        this.params = params == null ? new Object[0] : params;
    }
}
