package com.sybelio.library.recordengine;

import com.sybelio.library.recordengine.constant.AudioRecordStatus;

/** What an engine tells its user: start, stop (local file, server URL, result JSON), errors, volume. */
public interface IEngineCallBack {

    void onCallBackRecordStart(String recordId);

    void onCallBackRecordStop(String localPath, String url, String result, AudioRecordStatus status);

    void onCallBackRecordError(String error, AudioRecordStatus status, int errorCode);

    void onCallBackRecordCancel();

    void onCallBackPalyRecordStop(String recordId);

    void onCallBackAudioVolum(int value);
}
