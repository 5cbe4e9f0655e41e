package com.sybelio.download;

import java.io.File;

/** A finished download (its cache file) or upload (the server's answer text). */
public class CompletedResource {

    private final File mCompleteFile;
    private final String mData;

    public CompletedResource(File completeFile, String data) {
        mCompleteFile = completeFile;
        mData = data;
    }

    public File getCompleteFile() {
        return mCompleteFile;
    }

    public String getData() {
        return mData;
    }
}
