package com.sybelio.webkit;

/**
 * Told when the page last loaded by a BaseWebView finished or failed.
 */
public interface OnWebViewCallBack {
    void onPageLoadSuccess(String url);

    void onPageLoadError(String url);
}
