package com.sybelio.webkit.hydra;

/**
 * The HTTP answer of a failed resource load, as BaseWebView reports it.
 */
public interface IWebResourceResponse {
    int getStatusCode();

    String getReasonPhrase();
}
