package com.sybelio.utils;

/** Thrown when the storage has no room left for a file. */
public class SpaceNotEnoughException extends Exception {

    public SpaceNotEnoughException() {
        super("space not enough");
    }
}
