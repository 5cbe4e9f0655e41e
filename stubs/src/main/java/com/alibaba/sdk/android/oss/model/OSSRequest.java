// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// base of the requests: bucket, object key, local file, progress callback.
package com.alibaba.sdk.android.oss.model;

/**
 * Holds a request's bucket, object key, local file path, CRC64 choice (NULL until set) and
 * progress callback; each setter only stores its value.
 */
public abstract class OSSRequest<T extends OSSRequest<T>> {
    public enum CRC64Config { NULL, YES, NO }

    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private CRC64Config crc64 = CRC64Config.NULL;
    private com.alibaba.sdk.android.oss.callback.OSSProgressCallback<T> progressCallback;

    protected OSSRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() { return bucketName; }

    public String getObjectKey() { return objectKey; }

    public String getUploadFilePath() { return uploadFilePath; }

    public void setCRC64(CRC64Config crc64) { this.crc64 = crc64; }

    public CRC64Config getCRC64() { return crc64; }

    public void setProgressCallback(com.alibaba.sdk.android.oss.callback.OSSProgressCallback<T> progressCallback) {
        this.progressCallback = progressCallback;
    }

    public com.alibaba.sdk.android.oss.callback.OSSProgressCallback<T> getProgressCallback() { return progressCallback; }
}
