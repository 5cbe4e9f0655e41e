package com.sybelio.download.update.request;

/**
 * Hears the end of every version check: updateState is AppBaseUpdateManager.STATE_HAS_UPDATE,
 * STATE_NO_UPDATE or STATE_FAILED, info the new version's description or the error.
 */
public interface UpdateStateListener {

    void onUpdateStateListener(int updateState, String info);
}
