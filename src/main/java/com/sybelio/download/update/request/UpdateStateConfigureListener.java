package com.sybelio.download.update.request;

/**
 * Hears each version check the server answered: state as in UpdateStateListener, data the
 * UpdateApiResponseData.UpdateInfo (null when the server has none). The screen showing it offers
 * the update dialog.
 */
public interface UpdateStateConfigureListener {

    void onDataReceived(int state, Object data);
}
