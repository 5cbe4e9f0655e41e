package com.sybelio.library.liveroom.log.proxy;

import com.sybelio.logger.upload.LogHandlerManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Sends the live room's report logs as real-time events of this app ("br"). */
public class BrLoggerProxy implements LoggerProxy {

    @Override
    public void writeLog(String module, String operation, JSONObject data) {
        Map<String, Object> params = new HashMap<>();
        params.put("etc", data);
        params.put("product_line", "br");
        LogHandlerManager.onEventRealTime(module, operation, params);
    }
}
