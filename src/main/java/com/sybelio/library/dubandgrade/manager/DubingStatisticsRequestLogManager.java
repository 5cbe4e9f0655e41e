/*
 * Wraps LogHandlerManager's event calls for the dubbing module, adding the app server type and the
 * current student id from DubingInfoManager to the extra data of every event except
 * onEventTimeEnd, which passes its arguments through unchanged. Plain events go through onEvent,
 * real-time events go through onEventRealTime, and page timing uses the start and end methods.
 * Extra data can come in three forms: one "key=value" string, up to five positional values packed
 * into a JSON "etc" field, or a whole JSON object string handed to onEventRealTimeByJs.
 */
package com.sybelio.library.dubandgrade.manager;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DubingStatisticsRequestLogManager {

    private static final String SERVER_TYPE = "server_type";
    private static final String CURRENT_STUDENT = "current_sid";
    private static final String INFO = "info";
    private static final int MAX_TRY_NUM = 3;

    /**
     * Positional keys for onEventInfo: the i-th value goes under ETC_S[i], so at most five values
     * fit.
     */
    public static final String[] ETC_S = {"s0", "s1", "s2", "s3", "s4"};

    public static void onEvent(String event_Id, String label) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        map.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onEvent(event_Id, label, map);
    }

    public static void onEventEtcInfo(String event_Id, String label, String etc) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("etc", etc);
        map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        map.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onEvent(event_Id, label, map);
    }

    /**
     * Packs the values into a JSON object that always holds all five keys, with unused keys set to
     * an empty string, and sends its text as the "etc" field through onEventEtcInfo. For example,
     * ("a", "b") gives s0="a", s1="b", and s2 to s4 empty. More than five values make ETC_S[i]
     * throw ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
     */
    public static void onEventInfo(String event_Id, String label, String... info) {
        JSONObject object = new JSONObject();
        try {
            int length = info.length;
            for (int i = 0; i < length; i++) {
                // String.valueOf turns a null element into the text "null" rather than dropping
                // the key.
                object.put(ETC_S[i], String.valueOf(info[i]));
            }
            int lengthMax = ETC_S.length;
            for (int j = length; j < lengthMax; j++) {
                object.put(ETC_S[j], "");
            }
            onEventEtcInfo(event_Id, label, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onEventRealTime(String event_Id, String label, String info) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        map.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        // Splits at the first '=', so "page=home=1" adds key "page" with value "home=1". Text
        // without '=' is ignored, and the event still goes out with the two standard keys. A key
        // named server_type or current_sid replaces the standard value.
        if (!Utils.isStringEmpty(info)) {
            int mark = info.indexOf("=");
            if (mark >= 0) {
                String[] contents = new String[]{info.substring(0, mark), info.substring(mark + 1, info.length())};
                map.put(contents[0], contents[1]);
            }
        }
        LogHandlerManager.onEventRealTime(event_Id, label, map);
    }

    /**
     * Parses info as a JSON object and adds the two standard keys to it. If info is not valid
     * JSON, the raw text is reported instead as a real-time "FromJSLog" event whose label is the
     * text prefixed with "NO_JSON:".
     */
    public static void onEventRealTimeByJs(String info) {
        try {
            JSONObject jsonObject = new JSONObject(info);
            jsonObject.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
            jsonObject.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
            LogHandlerManager.onEventRealTimeByJs(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            onEventRealTime("FromJSLog", "NO_JSON:" + info);
        }
    }

    /**
     * Sends only the duration and adds neither the server type nor the student id.
     */
    public static void onEventTimeEnd(String event_Id, String label, String duration) {
        LogHandlerManager.onPageTimeEnd(event_Id, label, duration);
    }

    public static void onEventTimeStart(String event_Id, String label, String pageName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        map.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onPageTimeStart(event_Id, label, pageName, map);
    }

    public static void onEvent(String event_Id, String label, String info) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        map.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        try {
            if (!Utils.isStringEmpty(info)) {
                // Uses the same parsing as onEventRealTime but without the '=' check. With no '=',
                // indexOf returns -1 and substring(0, -1) throws; the catch absorbs this, and the
                // event is still logged with only the standard keys.
                int mark = info.indexOf("=");
                String[] contents = new String[]{info.substring(0, mark), info.substring(mark + 1, info.length())};
                map.put(contents[0], contents[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogHandlerManager.onEvent(event_Id, label, map);
    }

    public static void onEventRealTime(String event_Id, String label) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        map.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onEventRealTime(event_Id, label, map);
    }

}
