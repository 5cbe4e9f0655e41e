/*
 * Forwards recording statistics events to LogHandlerManager.onEvent, either with no parameters or
 * with a single "info" parameter holding the given text; each call builds a fresh map.
 */
package com.sybelio.library.recordengine.constant;

import com.sybelio.logger.upload.LogHandlerManager;

import java.util.HashMap;
import java.util.Map;

/** Statistics events of the recording component. */
public class RecordEngineStaticsManager {

    public static void onEvent(String module, String op) {
        LogHandlerManager.onEvent(module, op, new HashMap<String, String>());
    }

    public static void onEventInfo(String module, String op, String info) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("info", info);
        LogHandlerManager.onEvent(module, op, params);
    }
}
