package com.sybelio.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sybelio.webkit.hydra.IWebResourceRequest;
import com.sybelio.webkit.hydra.IWebResourceResponse;

import java.io.InputStream;

/**
 * WebView with JavaScript and DOM storage on, a user-agent suffix, page and progress hooks for
 * subclasses, optional local resources, and an OnWebViewCallBack told when a page loads or fails.
 */
public class BaseWebView extends WebView {
    private OnWebViewCallBack onWebViewCallBack;
    private boolean pageError = false;

    public BaseWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String suffix = appendUserAgent();
        if (suffix != null && !suffix.isEmpty()) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + suffix);
        }
        setWebViewClient(new BaseWebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onPageLoadProgress(newProgress);
            }
        });
    }

    public void setOnWebViewCallBackListener(OnWebViewCallBack callBack) {
        this.onWebViewCallBack = callBack;
    }

    /** Appended to the user agent, after a space. */
    public String appendUserAgent() {
        return "";
    }

    /** Domains the subclass trusts. */
    public String[] getFilterUrls() {
        return new String[0];
    }

    /** When true, getLocalInputStream may answer a request from local files. */
    public boolean isOpenLoadLocalRes() {
        return false;
    }

    public InputStream getLocalInputStream(Uri url) {
        return null;
    }

    public void onPageStarted(String url, Bitmap favicon) {
    }

    public void onPageFinished(String url) {
        if (onWebViewCallBack != null && !pageError) {
            onWebViewCallBack.onPageLoadSuccess(url);
        }
    }

    public void onPageLoadProgress(int progress) {
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
        pageError = true;
        if (onWebViewCallBack != null) {
            onWebViewCallBack.onPageLoadError(failingUrl);
        }
    }

    public void onReceivedHttpError(IWebResourceRequest request, IWebResourceResponse response) {
    }

    private class BaseWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageError = false;
            BaseWebView.this.onPageStarted(url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            BaseWebView.this.onPageFinished(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            BaseWebView.this.onReceivedError(errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                BaseWebView.this.onReceivedError(error.getErrorCode(),
                        String.valueOf(error.getDescription()), request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
            BaseWebView.this.onReceivedHttpError(new IWebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return request.getUrl();
                }

                @Override
                public boolean isForMainFrame() {
                    return request.isForMainFrame();
                }
            }, new IWebResourceResponse() {
                @Override
                public int getStatusCode() {
                    return errorResponse.getStatusCode();
                }

                @Override
                public String getReasonPhrase() {
                    return errorResponse.getReasonPhrase();
                }
            });
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (isOpenLoadLocalRes()) {
                InputStream stream = getLocalInputStream(request.getUrl());
                if (stream != null) {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(request.getUrl().toString());
                    String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    return new WebResourceResponse(mime, "utf-8", stream);
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }
}
