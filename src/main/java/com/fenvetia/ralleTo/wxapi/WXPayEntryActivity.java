/*
 * Receives callbacks from the WeChat open SDK and turns pay responses into app events. onCreate
 * and onNewIntent pass the incoming intent to IWXAPI.handleIntent, which calls back onReq or
 * onResp on this activity. For responses of type 5, onResp first sends the raw code and message as
 * JSON in event 5007, then sends outcome events chosen by the error code. The activity finishes
 * after every response.
 */
package com.fenvetia.ralleTo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.manager.EventCenterManager.EventMessage;
import com.sybelio.utils.GsonUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared against BaseResp.errCode in onResp.
     */
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_ERROR = -1;
    private static final int CODE_CANCEL = -2;

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent parses the intent and calls onReq or onResp on this handler.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the stored intent makes getIntent return the new one. Without it, handleIntent
        // would re-read the intent the activity was first started with.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 5){	                  //微信支付发送返回到页面的广播
            // Any failure while building or sending the 5007 event is swallowed, so the outcome
            // switch below still runs. For example, a cancel sends
            // {"errorCode":-2,"errorMsg":...}, with the keys taken from @SerializedName.
            try {
                ErrorResponse errorInfo = new ErrorResponse(resp.errCode, resp.errStr);
                final String infoString = GsonUtils.getGsson().toJson(errorInfo);
                EventCenterManager.asynSendEvent(
                        new EventMessage(5007,infoString));
            } catch (Exception e) {
            }
            // Success sends events 4001, 4024 and 4018 in that order. Cancel and error both send
            // 4019. Any other code sends nothing beyond 5007.
            switch (resp.errCode) {
                case CODE_SUCCESS:                   //支付成功
                    EventCenterManager.asynSendEvent(new EventMessage(4001));
                    EventCenterManager.asynSendEvent(new EventMessage(4024));
                    EventCenterManager.asynSendEvent(new EventMessage(4018));
                    break;
                case CODE_CANCEL: //支付取消
                    EventCenterManager.asynSendEvent(
                            new EventMessage(4019));
                    break;
                case CODE_ERROR:
                    EventCenterManager.asynSendEvent(
                            new EventMessage(4019));
                default:
                    //错误
                    break;
            }
        }
        // Runs for responses of every type, so one callback closes the activity.
        finish();
    }

    /**
     * The JSON payload of event 5007, carrying the SDK's code and message unchanged.
     */
    public static class ErrorResponse {
        /**微信返回码：错误码，0代表成功*/
        @SerializedName(value = "errorCode")
        public int errorCode;
        /**微信返回码：错误信息*/
        @SerializedName(value = "errorMsg")
        public String errorMsg;

        public ErrorResponse(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }
}
