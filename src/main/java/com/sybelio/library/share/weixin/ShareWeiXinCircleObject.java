package com.sybelio.library.share.weixin;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Shares to WeChat Moments: the same messages as ShareWeiXinObject, another scene.
 */
public class ShareWeiXinCircleObject extends ShareWeiXinObject {

    public ShareWeiXinCircleObject(Activity activity, String appId, String appKey) {
        super(activity, appId, appKey);
    }

    @Override
    protected int getScene() {
        return SendMessageToWX.Req.WXSceneTimeline;
    }
}
