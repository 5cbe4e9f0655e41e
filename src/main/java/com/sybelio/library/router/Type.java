package com.sybelio.library.router;

/** Value type of a route parameter. */
public enum Type {
    INT, SHORT, BOOLEAN, FLOAT, DOUBLE, STRING, LONG, CHAR
}
