package com.sybelio.library.recordengine;

/** Raw audio of a recording as it is captured. */
public interface IRecordCallBack {

    void pcmCallBack(byte[] buffer, int offset, int length);

    void opusCallBack(byte[] encodeBytes, int encodeOffset, int encodeLen);

    void onRecordStart();
}
