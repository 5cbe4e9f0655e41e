/*
 * Starts a one-off image upload. Each call builds a fresh CommonAliUploadNewManager, gives it the
 * image and the fixed directory, and names the object from the current time. It then attaches the
 * caller's listener and starts the upload into the fixed bucket, and results arrive later on that
 * listener.
 */
package com.sybelio.aliupload;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** Image uploads (a bitmap as JPEG, or an image file) through CommonAliUploadNewManager. */
public class CommonAliUploadManagerV2 {

    private static final CommonAliUploadManagerV2 INSTANCE = new CommonAliUploadManagerV2();
    private static final String BUCKET = "17xue-parent";
    private static final String DIR = "br_project/image";

    public static CommonAliUploadManagerV2 getInstance() {
        return INSTANCE;
    }

    public void uploadImage(Bitmap bitmap, CommonAliUploadNewManager.AliCallbackListener listener) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality; the bytes are written to a temporary file before
        // upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        CommonAliUploadNewManager manager = new CommonAliUploadNewManager();
        manager.initUploadParams(out.toByteArray(), DIR);
        manager.setUploadFileNameEnd("android_" + System.currentTimeMillis());
        manager.setUploadFileName(".jpg");
        manager.setAliCallBackListener(listener);
        manager.requestAliUploadParams(BUCKET);
    }

    public void uploadImage(String imagePath, CommonAliUploadNewManager.AliCallbackListener listener) {
        CommonAliUploadNewManager manager = new CommonAliUploadNewManager();
        manager.initUploadParams(imagePath, DIR);
        // No upload name is set here, so the file's own name follows this prefix, e.g.
        // android_123_photo.png.
        manager.setUploadFileNameEnd("android_" + System.currentTimeMillis() + "_");
        manager.setAliCallBackListener(listener);
        manager.requestAliUploadParams(BUCKET);
    }
}
