package com.sybelio.library.share;

/**
 * Result of YQShareManager.loginAuth: the platform's authorisation code, or why it failed.
 */
public interface YQAuthListener {

    void onAuthSuccess(String code);

    void onAuthFail(String message);
}
