// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// the answer to a finished upload: where the object was stored.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String objectKey;
    private final String storedPath;

    public PutObjectResult(String objectKey, String storedPath) {
        this.objectKey = objectKey;
        this.storedPath = storedPath;
    }

    public String getObjectKey() { return objectKey; }

    /** The local file the stand-in client wrote. */
    public String getStoredPath() { return storedPath; }
}
