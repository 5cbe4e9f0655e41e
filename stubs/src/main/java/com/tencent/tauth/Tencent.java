// Stand-in for the QQ open SDK (com.tencent.tauth), not served on Maven Central. QQ counts as
// installed when the package com.tencent.mobileqq is; a share or login is answered at once as
// completed (share: an empty JSON object; login: one carrying the app id as "openid").
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onComplete(new JSONObject());
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            JSONObject result = new JSONObject();
            try {
                result.put("openid", appId);
            } catch (Exception ignored) {
            }
            listener.onComplete(result);
        }
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
