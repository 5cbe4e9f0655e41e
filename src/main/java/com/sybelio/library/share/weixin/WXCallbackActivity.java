/*
 * Receives WeChat's answers as an activity. onCreate and onNewIntent pass the intent to an API
 * built with YQShareConstant.WEIXIN_APPID, which calls onResp. A login response sends its code or
 * error text to YQShareManager's auth listener. Any other response reports success (error code OK)
 * and the current share type to the share listener. The activity finishes after each response.
 */
package com.sybelio.library.share.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.library.share.YQAuthListener;
import com.sybelio.library.share.YQShareConstant;
import com.sybelio.library.share.YQShareManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Base of the app's wxapi.WXEntryActivity: hands WeChat's answer to YQShareManager (auth code to its
 * auth listener, share outcome to its share listener) and closes.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads WEIXIN_APPID when the activity is created, so the id must already be set by then.
        mApi = WXAPIFactory.createWXAPI(this, YQShareConstant.WEIXIN_APPID, false);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new answer, then handles it
        // the same way onCreate does.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
        YQShareManager manager = YQShareManager.getInstance();
        if (resp instanceof SendAuth.Resp) {
            YQAuthListener listener = manager.getAuthListener();
            if (listener != null) {
                if (success) {
                    listener.onAuthSuccess(((SendAuth.Resp) resp).code);
                } else {
                    listener.onAuthFail(resp.errStr);
                }
            }
        } else if (manager.getOnShareSuccessLinsenter() != null) {
            manager.getOnShareSuccessLinsenter().shareResult(success, manager.getShareType());
        }
        finish();
    }
}
