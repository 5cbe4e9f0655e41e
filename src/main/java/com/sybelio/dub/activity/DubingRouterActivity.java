/*
 * Routes an external launch into one of the dubbing screens, chosen by the "from_where" string
 * extra. handleIntent reads that branch's extras, stores session state in the DubingInfoManager
 * singleton (homework mode, student id and name, homework parameters, event listener) and starts
 * the matching screen. The router never stays on screen: it finishes after routing, whether or not
 * a branch matched. Both onCreate and onNewIntent run the same routing, and onCreate also shows a
 * build toast in the test environment and logs one fixed event.
 */
package com.sybelio.dub.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.dub.manager.DubingCallBackManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.view.toast.YQZYToast;

public class DubingRouterActivity extends Activity {
    /**
     * Accepted values of the FROM_WHERE extra; any other value, or none, opens nothing.
     */
    private final static String FROM_HOMEWORK = "homework";
    private final static String FROM_CHANNEL = "channel";
    private final static String FROM_PREVIEW = "preview";
    private final static String FROM_HISTORY = "history";
    private final static String FROM_ALBUM = "album";

    private final static String FROM_WHERE = "from_where";

    /**
     * The keys below are intent extra names read by handleIntent; some branches also read literal
     * keys such as "albumId" and "dubbing_id" directly.
     */
    private final static String HOMEWORK_ID = "homeworkId";

    private final static String CONFIG_TYPE = "configType";

    private final static String LEARN_TYPE = "learnType";

    private final static String RESULT_CALL_URL = "resultCallBackUrl";

    private final static String RESULT_CALLBACK_PARAMS = "resultCallbackParams";

    private final static String S_ID = "s_id";

    private final static String S_CURRENT_NAME = "s_current_name";

    private final static String S_CURRENT_ID = "s_current_id";

    private final static String RESOURCE = "resource";

    private void handleIntent(Intent intent) {
        if (null != intent) {
            String from_where = intent.getStringExtra(FROM_WHERE);
            // Homework branch: the only one that turns homework mode on and stores homework id,
            // config type, learn type and callback URL. Unlike the channel and album branches, it
            // registers the event listener after starting the screen.
            if (FROM_HOMEWORK.equals(from_where)) {
                String homeworkId = intent.getStringExtra(HOMEWORK_ID);
                String configType = intent.getStringExtra(CONFIG_TYPE);
                String learnType = intent.getStringExtra(LEARN_TYPE);
                String urlCallback = intent.getStringExtra(RESULT_CALL_URL);
                String resultCallbackParams = intent.getStringExtra(RESULT_CALLBACK_PARAMS);
                String sid = intent.getStringExtra(S_ID);
                String resource = intent.getStringExtra(RESOURCE);
                DubingInfoManager.getInstance().setHomeworkType(true);
                DubingInfoManager.getInstance().setCurrentSid(sid);
                DubingInfoManager.getInstance().setHomeworkInfoParams(homeworkId, configType, learnType);
                DubingInfoManager.getInstance().setHomeworkCallbackUrl(urlCallback);
                DubingOpenActivityManager.openHomeworkDubingAlbumActivity(this,resource);
                DubingInfoManager.getInstance().setDubingEventListener(new DubingCallBackManager(resultCallbackParams));
            } else if (FROM_CHANNEL.equals(from_where)) {
                String s_id = intent.getStringExtra(S_CURRENT_ID);
                String name = intent.getStringExtra(S_CURRENT_NAME);
                String resultCallbackParams = intent.getStringExtra(RESULT_CALLBACK_PARAMS);
                String resource = intent.getStringExtra(RESOURCE);
                DubingInfoManager.getInstance().setHomeworkType(false);
                DubingInfoManager.getInstance().setCurrentSid(s_id);
                DubingInfoManager.getInstance().setCurrentStuName(name);
                DubingInfoManager.getInstance().setDubingEventListener(new DubingCallBackManager(resultCallbackParams));
                DubingOpenActivityManager.openDubingChannelActivity(this,resource);
            } else if (FROM_ALBUM.equals(from_where)){
                String s_id = intent.getStringExtra(S_CURRENT_ID);
                String name = intent.getStringExtra(S_CURRENT_NAME);
                String resultCallbackParams = intent.getStringExtra(RESULT_CALLBACK_PARAMS);
                String resource = intent.getStringExtra(RESOURCE);
                // Album id and name are read from literal extra keys, not from the constants
                // above.
                String albumId = intent.getStringExtra("albumId");
                String albumName = intent.getStringExtra("albumName");
                DubingInfoManager.getInstance().setHomeworkType(false);
                DubingInfoManager.getInstance().setCurrentSid(s_id);
                DubingInfoManager.getInstance().setCurrentStuName(name);
                DubingInfoManager.getInstance().setDubingEventListener(new DubingCallBackManager(resultCallbackParams));
                DubingOpenActivityManager.openDubingAlbumActivity(this, albumId, albumName, resource);
            }else if (FROM_HISTORY.equals(from_where)) {
                String s_id = intent.getStringExtra(S_CURRENT_ID);
                String name = intent.getStringExtra(S_CURRENT_NAME);
                String resultCallbackParams = intent.getStringExtra(RESULT_CALLBACK_PARAMS);
                String resource = intent.getStringExtra(RESOURCE);
                // Here S_ID and S_CURRENT_ID are both read: S_CURRENT_ID becomes the stored
                // current sid, while S_ID is passed to the history screen together with the
                // dubbing id.
                String currentId = intent.getStringExtra(S_ID);
                String dubingId = intent.getStringExtra("dubbing_id");

                DubingInfoManager.getInstance().setHomeworkType(false);
                DubingInfoManager.getInstance().setCurrentSid(s_id);
                DubingInfoManager.getInstance().setCurrentStuName(name);
                DubingInfoManager.getInstance().setDubingEventListener(new DubingCallBackManager(
                        resultCallbackParams));
                DubingOpenActivityManager.openDubingMyHistoryDetailActivity(
                        DubingRouterActivity.this, dubingId, currentId, true, true);
            } else if (FROM_PREVIEW.equals(from_where)) {
                // Preview branch only clears homework mode; the sid, name and event listener stay
                // whatever an earlier launch stored.
                String dubingId = intent.getStringExtra("dubbing_id");
                DubingInfoManager.getInstance().setHomeworkType(false);
                DubingOpenActivityManager.openDubbingPreiviewActivity(DubingRouterActivity.this,
                        dubingId);
            }
        }
        // Reached on every path, including a null intent or an unknown source, so the router
        // always closes after routing.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        // In the test environment a toast shows the plugin build number as text.
        if(BaseAppInfoConfig.isTestEnv()){
            YQZYToast.getCustomToast("dubing version:43").show();
        }
        // Logs an event with fixed literal values on each creation; "43" is the same string that
        // the test toast shows.
        DubingStatisticsRequestLogManager.onEventInfo("m_r0uPKDQ2Hq","plugin_dubing","1.0.0.1102","43");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // When the activity is reused it routes the new intent in the same way and finishes again.
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
