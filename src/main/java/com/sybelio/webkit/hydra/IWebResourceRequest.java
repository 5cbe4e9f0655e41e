package com.sybelio.webkit.hydra;

import android.net.Uri;

/**
 * The request of a failed resource load, as BaseWebView reports it.
 */
public interface IWebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
