/*
 * Stand-in for the in-house Aliyun OSS upload manager (private SDK, not served). No upload
 * service is reached: asking for the upload parameters reports UploadHttpsKeyError.
 */
package com.sybelio.aliupload;

public class CommonAliUploadNewManager {

    /** Callback of the image upload (CommonAliUploadManagerV2). */
    public interface AliCallbackListener {
        void requestError(int errorCode, String errorCodeMessage);

        void requestSuccess(String msg, String url);

        void requestOnProgress(int progress);
    }

    public String uploadFileName;
    public String uploadFileNameEnd;
    public String currentId;

    private IAliCallBackListener listener;
    private AliCallbackListener aliCallbackListener;
    private static CommonAliUploadNewManager instance;

    public static synchronized CommonAliUploadNewManager getInstance() {
        if (instance == null) {
            instance = new CommonAliUploadNewManager();
        }
        return instance;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }

    public void initUploadParams(String filePath, String directory) {
    }

    public void setAliCallBackListener(AliCallbackListener listener) {
        this.aliCallbackListener = listener;
    }

    public void initUploadParams(byte[] data, String path) {
    }

    public void initUploadParams(String filePath) {
    }

    public void setAliCallBackListener(IAliCallBackListener listener) {
        this.listener = listener;
    }

    public void requestAliUploadParams(String appTag) {
        if (listener != null) {
            listener.fileUploadStateCallBack(CommonAliUploadFileState.UploadHttpsKeyError, null);
        }
        if (aliCallbackListener != null) {
            aliCallbackListener.requestError(-1, "upload service not available");
        }
    }
}
