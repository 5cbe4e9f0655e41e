package com.sybelio.library.recordengine.bridge;

import com.sybelio.library.recordengine.AudioRecordEngine;

/** Gives web pages and dubbing screens the local recording files of an engine by record id. */
public class AudioRecordBridge {

    private final AudioRecordEngine mEngine;

    public AudioRecordBridge(AudioRecordEngine engine) {
        mEngine = engine;
    }

    public String getLocalPath(String recordId) {
        return mEngine == null ? "" : mEngine.getLocalPath(recordId);
    }
}
