package com.sybelio.network;

import java.io.File;

/** A multipart body part that is a file (as opposed to a text value). */
public class FileBody {

    private final File mFile;

    public FileBody(File file) {
        mFile = file;
    }

    public File getFile() {
        return mFile;
    }

    @Override
    public String toString() {
        return mFile == null ? "" : mFile.getName();
    }
}
