// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// a client that "uploads" by copying the file on a worker thread to
// <files dir>/oss/<bucket>/<object key>, reporting progress, then success or a ClientException.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OSSClient {
    private final File root;
    private final String endpoint;

    /**
     * The credentials and configuration are ignored and the endpoint is only kept, unlike the SDK
     * client, which signs each request and sends it to that endpoint; here objects land under the
     * app's files dir, in oss.
     */
    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.root = new File(context.getFilesDir(), "oss");
        this.endpoint = endpoint;
    }

    /**
     * Returns nothing, unlike the SDK, whose async calls return a task that can be cancelled or
     * waited on.
     */
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            try {
                File out = store(request, request.getProgressCallback());
                if (callback != null) callback.onSuccess(request, new PutObjectResult(request.getObjectKey(), out.getAbsolutePath()));
            } catch (IOException e) {
                if (callback != null) callback.onFailure(request, new ClientException(e), null);
            }
        }, "oss-put").start();
    }

    public void asyncMultipartUpload(MultipartUploadRequest request,
                                     OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        new Thread(() -> {
            try {
                File out = store(request, request.getProgressCallback());
                if (callback != null) callback.onSuccess(request, new CompleteMultipartUploadResult(request.getObjectKey(), out.getAbsolutePath()));
            } catch (IOException e) {
                if (callback != null) callback.onFailure(request, new ClientException(e), null);
            }
        }, "oss-multipart").start();
    }

    private <T extends OSSRequest<T>> File store(T request, OSSProgressCallback<T> progress) throws IOException {
        if (request.getUploadFilePath() == null) throw new IOException("no file to upload");
        File in = new File(request.getUploadFilePath());
        File out = new File(new File(root, String.valueOf(request.getBucketName())), String.valueOf(request.getObjectKey()));
        File parent = out.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
        long total = in.length();
        long done = 0;
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
                done += n;
                if (progress != null) progress.onProgress(request, done, total);
            }
        }
        return out;
    }
}
