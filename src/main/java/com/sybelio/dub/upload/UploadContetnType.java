/*
 * Holds the business type string for dubbing recording uploads.
 */
package com.sybelio.dub.upload;

public class UploadContetnType {
    //配音录音上报
    public static final String UPLOAD_BUSINESS_TYPE_DUBING = "dubbing";
}
