// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// metadata sent with an object.
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    private String contentMD5;

    public void setContentMD5(String contentMD5) { this.contentMD5 = contentMD5; }

    public String getContentMD5() { return contentMD5; }
}
