/*
 * Keeps one process-wide holder for an AudioRecordEngine and forwards record, stop, playback and
 * release calls to it. setAudioRecordEngine must come first; until it has run, and again after
 * release, every click method returns without doing anything. Setting a new engine always releases
 * the previous one first, so at most one engine is held.
 */
package com.sybelio.dub.manager;

import android.app.Activity;

import com.sybelio.library.recordengine.AudioRecordEngine;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.library.recordengine.RecordEngineFactory;

/**
 * Front of the scoring engine for homework dubbing: one engine at a time, a take per sentence
 * text, playback of a take.
 */
public class CommonAudioNewManager {

    /**
     * Created lazily on the first getInstance call, which is synchronized so two threads cannot
     * create two holders.
     */
    private static CommonAudioNewManager sInstance;

    private AudioRecordEngine mAudioRecordEngine;

    public static synchronized CommonAudioNewManager getInstance() {
        if (sInstance == null) {
            sInstance = new CommonAudioNewManager();
        }
        return sInstance;
    }

    public void setAudioRecordEngine(Activity activity, IEngineCallBack callBack) {
        // Frees the old engine before the new one is created, so two engines never record at once.
        release();
        mAudioRecordEngine = RecordEngineFactory.create(activity, "Self_YQ", callBack);
    }

    public AudioRecordEngine getAudioRecordEngine() {
        return mAudioRecordEngine;
    }

    public void clickRecordStart(String sentenceText) {
        // Without an engine the start tap is ignored, and no bean is built.
        if (mAudioRecordEngine == null) {
            return;
        }
        OralRecordBean bean = new OralRecordBean();
        // Each take is identified by the current time in milliseconds, so two starts in the same
        // millisecond would get the same id.
        bean.id = String.valueOf(System.currentTimeMillis());
        bean.voiceText = sentenceText;
        mAudioRecordEngine.onClickRecordStart(bean);
    }

    public void clickRecordStop() {
        if (mAudioRecordEngine != null) {
            mAudioRecordEngine.onClickRecordStop();
        }
    }

    public void clickRecordPlayStart(String path) {
        if (mAudioRecordEngine != null) {
            mAudioRecordEngine.onClickStartPlayback(path);
        }
    }

    public void clickStopPlayback(boolean isShow) {
        if (mAudioRecordEngine != null) {
            mAudioRecordEngine.onClickStopPlayback(isShow);
        }
    }

    /**
     * Nulls the field after releasing it, so later click calls become no-ops and a second release
     * does nothing.
     */
    public void release() {
        if (mAudioRecordEngine != null) {
            mAudioRecordEngine.onClickRecordRelease();
            mAudioRecordEngine = null;
        }
    }
}
