package com.sybelio.download;

/** No external storage to cache on. */
public class SdCardNotFoundException extends Exception {

    public SdCardNotFoundException(String message) {
        super(message);
    }
}
