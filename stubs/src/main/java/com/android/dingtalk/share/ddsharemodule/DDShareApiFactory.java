// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), not served on Maven
// Central: makes the share API object.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

public class DDShareApiFactory {
    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi(context);
    }
}
