package com.sybelio.library.liveroom.log.proxy;

import org.json.JSONObject;

/** Where the live room's report logs go. */
public interface LoggerProxy {

    void writeLog(String module, String operation, JSONObject data);
}
