package com.sybelio.dub.mvp.base;

/** Base of the dubbing models: they report a finished request to an OnRequestFinishListener. */
public interface DubBaseModel {

    /** The model's request succeeded or failed. */
    interface OnRequestFinishListener {
        void onRequestSuccess();

        void onRequestError(int errorCode, String errorMsg);
    }
}
