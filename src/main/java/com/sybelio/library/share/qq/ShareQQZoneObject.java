package com.sybelio.library.share.qq;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;

/**
 * Shares to QZone: the QQ share with the flag that opens QZone.
 */
public class ShareQQZoneObject extends ShareQQObject {

    public ShareQQZoneObject(Activity activity, String appId, String appKey) {
        super(activity, appId, appKey);
    }

    @Override
    protected void share(Bundle params) {
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        super.share(params);
    }
}
