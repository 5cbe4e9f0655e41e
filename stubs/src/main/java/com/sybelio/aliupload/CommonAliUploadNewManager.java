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
    }
}
