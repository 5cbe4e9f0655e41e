// Stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), not served on Maven
// Central. DingTalk counts as installed when the package com.alibaba.android.rimet is; a request is
// accepted (true) when it carries a message and DingTalk is installed.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.pm.PackageManager;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class IDDShareApi {
    private static final String DINGTALK_PACKAGE = "com.alibaba.android.rimet";

    private final Context context;

    IDDShareApi(Context context) {
        this.context = context;
    }

    public boolean isDDAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(DINGTALK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean sendReq(SendMessageToDD.Req req) {
        return req != null && req.mMediaMessage != null && isDDAppInstalled();
    }
}
