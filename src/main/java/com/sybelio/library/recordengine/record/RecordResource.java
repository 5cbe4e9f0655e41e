/*
 * Keeps one recorder object per type string and drives an Android MediaRecorder through one take
 * at a time. startRecord prepares and starts it on a given or generated cache path and raises
 * isRecording. stopRecord stops and releases it, then reports the file or the error. Both methods
 * are synchronized on the instance, and the flag makes a second start or stop a no-op. Observer
 * callbacks, including the progress ticks, are posted to the main looper, so they run after the
 * calling method has returned.
 */
package com.sybelio.library.recordengine.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.recordengine.IRecordCallBack;
import com.sybelio.statuscode.StatusMessage;

import com.sybelio.download.CacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Records the microphone into a file of the cache (one recorder per file type, e.g. "mp3"): a new
 * file each take, its path in recordFilePath once stopped. With an observer, it hears the elapsed
 * milliseconds while recording, then the file (or the error), on the main thread.
 */
public class RecordResource {

    /**
     * Registry behind getInstance, guarded by the class lock. Nothing removes entries, so a type
     * keeps the same instance for the life of the process.
     */
    private static final Map<String, RecordResource> sInstances = new HashMap<String, RecordResource>();

    private final String mType;
    private static final int PROGRESS_INTERVAL_MS = 200;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mRecorder;
    private GetResourcesObserver mObserver;
    private long mStartTime;
    private IRecordCallBack mRecordCallBack;
    /**
     * Volatile because the progress runnable reads it on the main thread, while start and stop
     * write it under the instance lock.
     */
    public volatile boolean isRecording;
    /**
     * Set only once a recorder has started. If a later start fails, it still holds the previous
     * take's path.
     */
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

    /** Hears when a recording starts. */
    public void setIRecordCallBack(IRecordCallBack recordCallBack) {
        mRecordCallBack = recordCallBack;
    }

    public synchronized void startRecord() {
        // Example: type "mp3" at a millisecond value of 1234 gives record_1234.mp3 in the cache
        // directory. No observer is passed, so no progress or completion callbacks follow.
        startRecord(null, new File(CacheManager.getInstance().getCacheDirectory(),
                "record_" + System.currentTimeMillis() + "." + mType).getAbsolutePath());
    }

    public synchronized void startRecord(GetResourcesObserver observer, final String path) {
        // A running take wins: the new observer and path are ignored, and the running take keeps
        // its own observer.
        if (isRecording) {
            return;
        }
        mObserver = observer;
        File file = new File(path);
        MediaRecorder recorder = null;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // The recorder is stored and the flag raised only after start() succeeds, so a throw
            // in any setup call leaves the instance idle.
            mRecorder = recorder;
            recordFilePath = file.getAbsolutePath();
            isRecording = true;
            if (mRecordCallBack != null) {
                mRecordCallBack.onRecordStart();
            }
            mStartTime = System.currentTimeMillis();
            if (observer != null) {
                // Progress tick: every 200 ms it reports the elapsed milliseconds and reschedules
                // itself. Once stopRecord clears isRecording or mObserver, the next tick fails the
                // check and the chain ends. Example: reports arrive near 200, 400 and 600 ms.
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRecording && mObserver != null) {
                            mObserver.onProgress((int) (System.currentTimeMillis() - mStartTime), path);
                            mMainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
                        }
                    }
                }, PROGRESS_INTERVAL_MS);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            isRecording = false;
            if (recorder != null) {
                recorder.release();
                mRecorder = null;
            }
            if (observer != null) {
                final GetResourcesObserver o = observer;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        o.onResourcesError(path, new StatusMessage(-1, e.toString(), e, null));
                    }
                });
            }
        }
    }

    public synchronized void stopRecord() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        Exception stopError = null;
        try {
            // stop() can throw, for instance when called right after start. The error is then
            // reported instead of the file, and finally still releases the recorder.
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            stopError = e;
        } finally {
            mRecorder.release();
            mRecorder = null;
        }
        final GetResourcesObserver observer = mObserver;
        mObserver = null;
        if (observer != null) {
            // Captured as finals, so the posted callback reports this take even if a new take has
            // begun by the time it runs.
            final String path = recordFilePath;
            final Exception error = stopError;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        observer.onResourcesError(path, new StatusMessage(-1, error.toString(), error, null));
                    } else {
                        observer.onResourcesCompleted(path, new CompletedResource(new File(path), null));
                    }
                }
            });
        }
    }
}
