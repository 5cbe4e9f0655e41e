// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// a single-part upload of a local file.
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest extends OSSRequest<PutObjectRequest> {
    private ObjectMetadata metadata;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        super(bucketName, objectKey, uploadFilePath);
    }

    public void setMetadata(ObjectMetadata metadata) { this.metadata = metadata; }

    public ObjectMetadata getMetadata() { return metadata; }
}
