/*
 * Declares the calls that a recording and scoring engine takes from its users. Users start a
 * recording from a text or an OralRecordBean, then stop, cancel or release it and play recordings
 * back. They register the VAD, raw-audio and real-time result callbacks that carry the engine's
 * output.
 */
package com.sybelio.library.recordengine;

import com.sybelio.library.engine.IVadListener;

/** A recording (and scoring) engine as its users drive it. */
public interface AudioRecordEngine {

    void onClickRecordStart(String bean);

    void onClickRecordStart(OralRecordBean bean);

    void onClickRecordStop();

    void onClickRecordCancel();

    void onClickRecordRelease();

    void onClickStartPlayRecord(String recordId);

    void onClickStartPlayback(String path);

    void onClickStartPlayBack(String path, int channelConfig, int sampleRateInHz);

    void onClickStopPlayback(boolean isShow);

    String getRecordId();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    byte[] getBufferByHttpUrl(String url);

    String getLocalPath(String recordId);

    boolean isNeedUpdateEngie(String engineMode);

    void setVadStopLisnter(IVadListener vadListener);

    void setRecordCallBack(IRecordCallBack recordCallBack);

    void setRealTimeResultCallBack(IRealTimeResultCallBack realTimeResultCallBack);
}
