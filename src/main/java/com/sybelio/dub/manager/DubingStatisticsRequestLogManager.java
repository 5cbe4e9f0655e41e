/*
 * Builds event parameter maps and hands them to LogHandlerManager, choosing between its regular,
 * real-time and page-timing calls. Every method except onEventTimeEnd adds the app server type
 * from BaseAppInfoConfig and the current student id from the DubingInfoManager singleton, both
 * read fresh on each call, so an event carries whichever student is current when it is sent. Extra
 * data comes in three forms: a single key=value string split into one map entry, up to five values
 * packed as JSON under slots s0 to s4 in an etc entry, or a whole JSON object string that gets the
 * two fields merged in.
 */
package com.sybelio.dub.manager;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: DubingStatisticsRequestLogManager
 * @Description: 配音日志管理类
 */

public class DubingStatisticsRequestLogManager {
    private static final String SERVER_TYPE = "server_type";
    private static final String CURRENT_STUDENT = "current_sid";
    /**
     * Slot names for onEventInfo and onEventRealTimeInfos; their count limits those methods to at
     * most five values per call.
     */
    public static final String[] ETC_S = {"s0", "s1", "s2", "s3", "s4"};

    private static final int MAX_TRY_NUM = 3;
    private static final String INFO = "info";

    /**
     * 附带etc信息的日志上传
     *
     * @param eventName
     * @param eventInfo
     * @param etc
     */
    public static void onEventEtcInfo(String eventName, String eventInfo, String etc) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Expected to hold a JSON string such as the one onEventInfo builds, but any string is
        // stored as given.
        params.put("etc", etc);
        params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onEvent(eventName, eventInfo, params);
    }

    /**
     * Same as onEventEtcInfo without the etc entry: only server type and student id go with the
     * event.
     */
    public static void onEvent(String eventName, String eventInfo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onEvent(eventName, eventInfo, params);
    }

    public static void onEvent(String eventName, String eventInfo, String paramsinfo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        try {
            if (!Utils.isStringEmpty(paramsinfo)) {
                // Splits at the first '=': "level=3" adds key "level" with value "3", and "a=b=c"
                // adds "a" with "b=c". Without '=' indexOf gives -1 and substring throws; the
                // catch prints the stack trace and the event is still sent with the two base
                // fields.
                int index = paramsinfo.indexOf("=");
                String key = paramsinfo.substring(0, index);
                String value = paramsinfo.substring(index + 1, paramsinfo.length());
                // A key equal to server_type or current_sid replaces the base value already in the
                // map.
                params.put(key, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogHandlerManager.onEvent(eventName, eventInfo, params);
    }

    /**
     * Same fields as the two-argument onEvent, but handed to the real-time path of
     * LogHandlerManager.
     */
    public static void onEventRealTime(String eventName, String eventInfo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        LogHandlerManager.onEventRealTime(eventName, eventInfo, params);
    }

    public static void onEventRealTime(String eventName, String eventInfo, String paramsinfo) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        if (!Utils.isStringEmpty(paramsinfo)) {
            int index = paramsinfo.indexOf("=");
            // Same split as the non-real-time version, but with no try block around it, so a
            // non-empty paramsinfo must contain '='.
            String key = paramsinfo.substring(0, index);
            String value = paramsinfo.substring(index + 1, paramsinfo.length());
            params.put(key, value);
        }
        LogHandlerManager.onEventRealTime(eventName, eventInfo, params);
    }

    public static void onEventTimeStart(String eventName, String pageName, String eventDescription){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
        params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
        // Only the start call attaches the base fields; onEventTimeEnd passes the event name, page
        // name and description alone.
        LogHandlerManager.onPageTimeStart(eventName, pageName, eventDescription, params);
    }

    public static void onEventTimeEnd(String eventName, String pageName, String eventDescription){
        LogHandlerManager.onPageTimeEnd(eventName, pageName, eventDescription);
    }

    public static void onEventInfo(String eventName, String eventInfo, String... infos) {
        JSONObject jsonObject = new JSONObject();
        try {
            // For infos ("a", "b") the JSON becomes {"s0":"a","s1":"b","s2":"","s3":"","s4":""}; a
            // null element is written as the text "null" by String.valueOf.
            for (int i = 0; i < infos.length; i++) {
                jsonObject.put(ETC_S[i], String.valueOf(infos[i]));
            }
            // Fills the unused slots with empty strings so every event carries all five keys.
            for (int j = infos.length; j < ETC_S.length; j++) {
                jsonObject.put(ETC_S[j], "");
            }
            onEventEtcInfo(eventName, eventInfo, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onEventRealTimeInfos(String eventName, String eventInfo, String... infos) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < infos.length; i++) {
                jsonObject.put(ETC_S[i], String.valueOf(infos[i]));
            }
            for (int j = infos.length; j < ETC_S.length; j++) {
                jsonObject.put(ETC_S[j], "");
            }
            // Builds the same map as onEventEtcInfo inline, because that helper only calls the
            // non-real-time logger.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("etc", jsonObject.toString());
            params.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
            params.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
            LogHandlerManager.onEventRealTime(eventName, eventInfo, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void onEventRealTimeByJs(String param) {
        try {
            // The incoming string must parse as a JSON object; the two base fields are then added,
            // overwriting any same-named keys it already has.
            JSONObject object = new JSONObject(param);
            object.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
            object.put(CURRENT_STUDENT, DubingInfoManager.getInstance().getCurrentSid());
            LogHandlerManager.onEventRealTimeByJs(object.toString());
        } catch (JSONException e) {
            // On a parse failure the raw text is still reported, as a real-time FromJSLog event
            // whose info is the text prefixed with NO_JSON:.
            e.printStackTrace();
            //非JSON 上报一条日志
            onEventRealTime("FromJSLog", "NO_JSON:" + param);
        }
    }

}
