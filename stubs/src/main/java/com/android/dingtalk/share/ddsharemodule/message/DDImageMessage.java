// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.message), not served on Maven Central: an image.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public byte[] mImageData;
    public String mImagePath;
}
