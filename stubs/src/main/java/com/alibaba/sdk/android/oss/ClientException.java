// Stand-in for the Alibaba Cloud OSS Android SDK (com.alibaba.sdk.android.oss), not served on Maven Central:
// a failure on the client side (here: the local copy failed).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) { super(message); }

    public ClientException(Throwable cause) { super(cause == null ? null : cause.getMessage(), cause); }
}
