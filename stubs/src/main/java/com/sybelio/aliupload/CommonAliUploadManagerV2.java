/*
 * Stand-in for the in-house Aliyun OSS image upload manager (private SDK, not served). No upload
 * service is reached: every upload reports an error.
 */
package com.sybelio.aliupload;

import android.graphics.Bitmap;

public class CommonAliUploadManagerV2 {

    private static final CommonAliUploadManagerV2 INSTANCE = new CommonAliUploadManagerV2();

    public static CommonAliUploadManagerV2 getInstance() {
        return INSTANCE;
    }

    public void uploadImage(Bitmap bitmap, CommonAliUploadNewManager.AliCallbackListener listener) {
        listener.requestError(-1, null);
    }

    public void uploadImage(String imagePath, CommonAliUploadNewManager.AliCallbackListener listener) {
        listener.requestError(-1, null);
    }
}
