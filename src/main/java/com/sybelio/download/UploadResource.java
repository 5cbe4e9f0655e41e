/*
 * Builds a multipart form POST from an UploadResourceParams on a single background thread and
 * reports the outcome on the main thread. Each field becomes a form part: FileBody values are
 * streamed from their file, and anything else is sent as its string form. A successful response's
 * body text is delivered as CompletedResource data. Any exception, including a non-2xx status,
 * goes to onResourcesError. A null observer is allowed and hears nothing.
 */
package com.sybelio.download;

import android.os.Handler;
import android.os.Looper;

import com.sybelio.network.FileBody;
import com.sybelio.network.HttpManager;
import com.sybelio.statuscode.StatusMessage;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends an UploadResourceParams as a multipart POST; the observer hears (on the main thread) the
 * response text as CompletedResource.getData(), or the error.
 */
public class UploadResource {

    private static UploadResource sInstance;

    /**
     * One thread, so uploads run one after another in submission order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;

    public static synchronized UploadResource getInstance() {
        if (sInstance == null) {
            sInstance = new UploadResource();
        }
        return sInstance;
    }

    public void getUploadResource(final GetResourcesObserver observer, final UploadResourceParams params) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final String url = params.getmUrl();
                try {
                    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (ContentBodyPair pair : params.getPostData()) {
                        Object content = pair.getContentBody();
                        if (content instanceof FileBody) {
                            FileBody file = (FileBody) content;
                            // The part's filename is the file's own name; the content type is
                            // always application/octet-stream.
                            body.addFormDataPart(pair.getName(), file.getFile().getName(),
                                    RequestBody.create(file.getFile(), MediaType.parse("application/octet-stream")));
                        } else {
                            // String.valueOf turns a null body into the text "null".
                            body.addFormDataPart(pair.getName(), String.valueOf(content));
                        }
                    }
                    Request.Builder request = new Request.Builder().url(url).post(body.build());
                    // The Cookie header is sent only for a non-empty cookie string.
                    if (params.getmCookies() != null && !params.getmCookies().isEmpty()) {
                        request.header("Cookie", params.getmCookies());
                    }
                    Response response = client().newCall(request.build()).execute();
                    final String data;
                    try {
                        ResponseBody responseBody = response.body();
                        if (!response.isSuccessful() || responseBody == null) {
                            throw new IOException("HTTP " + response.code());
                        }
                        // The body is read to a string before the finally closes the response,
                        // since it cannot be read after close.
                        data = responseBody.string();
                    } finally {
                        response.close();
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (observer != null) {
                                // Progress is reported only once, as 100, right before completion;
                                // there is no intermediate upload progress.
                                observer.onProgress(100, url);
                                observer.onResourcesCompleted(url, new CompletedResource(null, data));
                            }
                        }
                    });
                } catch (final Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (observer != null) {
                                // Errors carry code -1 and the exception's text, with the
                                // exception itself attached.
                                observer.onResourcesError(url, new StatusMessage(-1, e.toString(), e, null));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Built once on first use and shared by all uploads.
     */
    private synchronized OkHttpClient client() {
        if (mClient == null) {
            mClient = HttpManager.initClient(null, false).build();
        }
        return mClient;
    }
}
