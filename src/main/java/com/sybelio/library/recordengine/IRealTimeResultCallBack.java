package com.sybelio.library.recordengine;

/** Partial results while recording. */
public interface IRealTimeResultCallBack {

    void onRealTimeResult(String result);
}
