/*
 * The record and play threads raise most of these callbacks, but a permission error and a playback
 * stop made with isShow arrive on the caller's thread.
 */
package com.sybelio.mix.library.record;

/** Events of CommonAudioTrackManager (called on its worker threads). */
public interface CommonAudioRecordListener {

    void onCallBackRecordStart(String filePath);

    void onCallBackRecordStop(String filePath, String mp3FilePath, String fileFinalPath, String lrsFilePath,
                              AudioRecordStatus recordStatus);

    void onCallBackRecordError(String error, AudioRecordStatus recordStatus, int errorCode);

    void onCallBackPalyRecordStop(String error);

    void onCallBackAudioVolum(int volume);
}
