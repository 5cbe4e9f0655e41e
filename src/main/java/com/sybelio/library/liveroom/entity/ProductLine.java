package com.sybelio.library.liveroom.entity;

import com.sybelio.logger.upload.LogHandlerManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A product line and user the live-room logs are written for. */
public class ProductLine {

    private final String mName;
    private final String mUserId;

    private ProductLine(String name, String userId) {
        mName = name;
        mUserId = userId;
    }

    public static ProductLine get(String name, String userId) {
        return new ProductLine(name, userId);
    }

    /** Sends one log record at once as a real-time event. */
    public void writeSyncLog(String module, String operation, JSONObject data) {
        Map<String, Object> params = new HashMap<>();
        params.put("etc", data);
        params.put("product_line", mName);
        params.put("user_id", mUserId);
        LogHandlerManager.onEventRealTime(module, operation, params);
    }
}
