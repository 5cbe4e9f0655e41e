package com.sybelio.library.superaudio.bridge;

/** What the Superpowered audio bridge reports back to the web page. */
public interface ISuperAudioBridgeCallBack {

    /** [url, state, loaded seconds, total seconds]. */
    void onSuperLoadProgressCallBack(Object[] args);

    /** [url, state, current seconds, total seconds]. */
    void onSuperPlayProgressCallBack(Object[] args);

    void onSuperVolumeTooSmall();
}
