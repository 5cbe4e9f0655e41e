/*
 * Each instance holds the state of one upload, and calls come in order. initUploadParams picks
 * bytes or a path and clears the other, and the setters shape the object key and choose who is
 * told. requestAliUploadParams then writes bytes to a temporary file if needed, builds the key and
 * starts an asynchronous put. The completion callbacks read the listener fields when they fire, so
 * changing a listener mid-upload changes who is told.
 */
package com.sybelio.aliupload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.config.ServerConfig;
import okhttp3.HttpUrl;

/**
 * Uploads one file (a path, or bytes kept in a temporary file) to OSS: the object goes into the
 * bucket named by requestAliUploadParams under "dir/" + uploadFileNameEnd + uploadFileName, and
 * is then reachable at the app host + "/media/bucket/object". Progress and the result go to the
 * listener that was set: AliCallbackListener (url on success) or IAliCallBackListener (the
 * uploaded file's entity).
 */
public class CommonAliUploadNewManager {

    /** Callback of an upload by file: progress in percent, then the file's url or an error. */
    public interface AliCallbackListener {
        void requestError(int errorCode, String errorCodeMessage);

        void requestSuccess(String msg, String url);

        void requestOnProgress(int progress);
    }

    /**
     * Lazily created shared instance; everyone calling getInstance shares its one pending upload
     * configuration.
     */
    private static CommonAliUploadNewManager instance;

    /**
     * Appended last in the object key; when null, the file's own name is used instead.
     */
    private String uploadFileName;
    /**
     * Placed right after the directory in the object key.
     */
    private String uploadFileNameEnd;
    private String currentId;
    private String uploadFilePath;
    /**
     * Non-null means a bytes upload, which is copied to a temporary file and deleted after the
     * put.
     */
    private byte[] uploadData;
    private String uploadDir;

    private IAliCallBackListener listener;
    private AliCallbackListener callbackListener;

    public static synchronized CommonAliUploadNewManager getInstance() {
        if (instance == null) {
            instance = new CommonAliUploadNewManager();
        }
        return instance;
    }

    public String getUploadFileName() { return uploadFileName; }

    public void setUploadFileName(String uploadFileName) { this.uploadFileName = uploadFileName; }

    public String getUploadFileNameEnd() { return uploadFileNameEnd; }

    public void setUploadFileNameEnd(String uploadFileNameEnd) { this.uploadFileNameEnd = uploadFileNameEnd; }

    public String getCurrentId() { return currentId; }

    public void setCurrentId(String currentId) { this.currentId = currentId; }

    public void initUploadParams(byte[] data, String dir) {
        this.uploadData = data;
        this.uploadFilePath = null;
        this.uploadDir = dir;
    }

    public void initUploadParams(String filePath, String dir) {
        this.uploadFilePath = filePath;
        this.uploadData = null;
        this.uploadDir = dir;
    }

    public void initUploadParams(String filePath) {
        initUploadParams(filePath, null);
    }

    public void setAliCallBackListener(IAliCallBackListener listener) {
        this.listener = listener;
    }

    public void setAliCallBackListener(AliCallbackListener listener) {
        this.callbackListener = listener;
    }

    /** Uploads the file given to initUploadParams into the bucket. */
    public void requestAliUploadParams(String bucketName) {
        Context context = ContextProvider.getApplicationContext();
        // Taken before uploadFile runs, so only a temporary file made from bytes is deleted
        // afterwards, never the caller's own file.
        final boolean isTemp = uploadData != null;
        File file;
        try {
            file = uploadFile(context);
        } catch (IOException e) {
            // A missing path or a failed temporary write ends here with code -1, before any
            // network call.
            failed(-1, e.getMessage());
            return;
        }
        StringBuilder key = new StringBuilder();
        if (uploadDir != null && !uploadDir.isEmpty()) key.append(uploadDir).append('/');
        if (uploadFileNameEnd != null) key.append(uploadFileNameEnd);
        // Example: dir br_project/image, prefix android_123 and name .jpg give
        // br_project/image/android_123.jpg; an empty dir adds no slash.
        key.append(uploadFileName != null ? uploadFileName : file.getName());
        final String objectKey = key.toString();
        final File uploaded = file;
        final String host = ServerConfig.getAppHost();
        OSSClient client = new OSSClient(context, host, null, new ClientConfiguration());
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, file.getAbsolutePath());
        request.setProgressCallback((r, current, total) -> {
            // The total check avoids dividing by zero; the long math then truncates, e.g. 512 of
            // 2048 bytes gives 25.
            if (callbackListener != null && total > 0) callbackListener.requestOnProgress((int) (current * 100 / total));
        });
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                if (isTemp) uploaded.delete();
                // The public url is built from the app host, bucket and key, not from anything in
                // the put result.
                String url = host + "/media/" + bucketName + "/" + objectKey;
                if (callbackListener != null) callbackListener.requestSuccess("success", url);
                if (listener != null) {
                    CommonAliUploadFileEntity entity = new CommonAliUploadFileEntity();
                    HttpUrl base = HttpUrl.parse(host);
                    // Only the host name is kept when the host parses as an HTTP url; otherwise
                    // the raw string is used.
                    entity.uploadHost = base != null ? base.host() : host;
                    entity.uploadFileName = objectKey;
                    listener.fileUploadStateCallBack(CommonAliUploadFileState.CommonAliUploadCallBack, entity);
                }
            }

            @Override
            public void onFailure(PutObjectRequest r, ClientException clientException, ServiceException serviceException) {
                if (isTemp) uploaded.delete();
                // Only a client-side error carries a message; a service error alone reports null.
                failed(-1, clientException != null ? clientException.getMessage() : null);
            }
        });
    }

    private File uploadFile(Context context) throws IOException {
        if (uploadData == null) {
            // Bytes take precedence; with no bytes, the path must name an existing file.
            if (uploadFilePath == null || !new File(uploadFilePath).exists()) throw new IOException("文件不存在");
            return new File(uploadFilePath);
        }
        File out = File.createTempFile("aliupload", null, context.getCacheDir());
        try (FileOutputStream os = new FileOutputStream(out)) {
            os.write(uploadData);
        } catch (IOException e) {
            // Removes the partial temporary file so a failed write leaves nothing in the cache.
            out.delete();
            throw e;
        }
        return out;
    }

    private void failed(int code, String message) {
        if (callbackListener != null) callbackListener.requestError(code, message);
        // Both listener kinds are told; the state-based one gets the error state and no entity.
        if (listener != null) listener.fileUploadStateCallBack(CommonAliUploadFileState.UploadHttpsKeyError, null);
    }
}
