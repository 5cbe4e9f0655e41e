// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// a multipart upload of a local file.
package com.alibaba.sdk.android.oss.model;

public class MultipartUploadRequest extends OSSRequest<MultipartUploadRequest> {
    public MultipartUploadRequest(String bucketName, String objectKey, String uploadFilePath) {
        super(bucketName, objectKey, uploadFilePath);
    }
}
