package com.sybelio.library.recordengine.record;

import android.media.MediaRecorder;

import com.sybelio.download.CacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Records the microphone into a file of the cache (one recorder per file type, e.g. "mp3"): a new
 * file each take, its path in recordFilePath once stopped.
 */
public class RecordResource {

    private static final Map<String, RecordResource> sInstances = new HashMap<String, RecordResource>();

    private final String mType;
    private MediaRecorder mRecorder;
    public volatile boolean isRecording;
    public String recordFilePath = "";

    private RecordResource(String type) {
        mType = type;
    }

    public static synchronized RecordResource getInstance(String type) {
        RecordResource resource = sInstances.get(type);
        if (resource == null) {
            resource = new RecordResource(type);
            sInstances.put(type, resource);
        }
        return resource;
    }

    public synchronized void startRecord() {
        if (isRecording) {
            return;
        }
        File file = new File(CacheManager.getInstance().getCacheDirectory(),
                "record_" + System.currentTimeMillis() + "." + mType);
        try {
            MediaRecorder recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            mRecorder = recorder;
            recordFilePath = file.getAbsolutePath();
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
            isRecording = false;
        }
    }

    public synchronized void stopRecord() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        try {
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
