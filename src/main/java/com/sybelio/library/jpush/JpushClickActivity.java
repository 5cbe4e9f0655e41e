/*
 * Handles a tap on a push notification without showing any UI: it reads the notification payload
 * from the launching intent, hands its extras to the registered dispatch listeners, logs a click
 * event, reports the open to JPush, and then finishes. The payload comes from the intent's data
 * URI string, or from the "JMessageExtra" extra when that is empty.
 */
package com.sybelio.library.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class JpushClickActivity extends Activity{

	private static final String TAG = "JpushClickActivity";
	
	private static final String KEY_EXTRAS = "n_extras";

	private static final String KEY_CONTENT = "n_content";

	private static final String KEY_TITLE = "n_title";

	private static final String KEY_MSGID = "msg_id";

	private static final String KEY_WHICH_PUSH_SDK = "rom_type";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String msgResult = null;
		if (getIntent().getData() != null) {
			msgResult = getIntent().getData().toString();
		}
		if (TextUtils.isEmpty(msgResult) && getIntent().getExtras() != null) {
			msgResult = getIntent().getExtras().getString("JMessageExtra");
		}

		if(!Utils.isStringEmpty(msgResult)){
			try {
				JSONObject jObj = new JSONObject(msgResult);
				String jpushMsgExt = jObj.optString(KEY_EXTRAS);
				// All three steps share one try, so an exception from a listener skips both the
				// click event and the open report.
				JpushDispatchManager.getInstance().processClickNotices(this, jpushMsgExt);
				JPushStaticManager.onJpushClickEvent(jpushMsgExt);
				handleOpenClick();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs whether or not a payload was found or parsed.
		finish();
	}
	
	/**
	 * Reads the payload from the intent a second time; a missing msg_id gives "", and a missing
	 * rom_type gives 0 through optInt before the cast to byte.
	 */
	private void handleOpenClick() {
        String msgResult = null;
        if (getIntent().getData() != null) {
            msgResult = getIntent().getData().toString();
        }
        try {
            if (TextUtils.isEmpty(msgResult) && getIntent().getExtras() != null)
                msgResult = getIntent().getExtras().getString("JMessageExtra");
            Log.w(TAG, "msg content is " + msgResult);
            if (TextUtils.isEmpty(msgResult)) {
                return;
            }
            JSONObject jObj = new JSONObject(msgResult);
            String msgId = jObj.optString(KEY_MSGID);
            JPushInterface.reportNotificationOpened(this, msgId, (byte)jObj.optInt(KEY_WHICH_PUSH_SDK));
        } catch (Exception e) {
            Log.w(TAG, "parse notification error");
        }
    }
	
	 /**
	  * Maps the push channel byte to a name; 7 and any unlisted value fall back to "jpush".
	  */
	 private String getPushSDKName(byte whichPushSDK) {
        String name = "jpush";
        switch (whichPushSDK) {
            case 0 : { name = "jpush"; }
                break;
            case 1 : { name = "xiaomi"; }
                break;
            case 2 : { name = "huawei"; }
                break;
            case 3 : { name = "meizu"; }
                break;
            case 4 : { name = "oppo"; }
                break;
            case 5 : { name = "vivo"; }
                break;
            case 6 : { name = "asus"; }
                break;
            case 8 : { name = "fcm"; }
                break;
            default:
        }
        return name;
    }
}
