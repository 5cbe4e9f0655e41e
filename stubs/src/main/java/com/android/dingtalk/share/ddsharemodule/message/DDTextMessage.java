// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule.message), not served on Maven Central: plain text.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDTextMessage implements DDMediaMessage.IMediaObject {
    public String mText;
}
