package com.sybelio.library.recordengine;

/** Further engine events: the recording ended (before its result). */
public interface IEngineExtraCallBack {

    void onCallBackRecordEnd();
}
