/*
 * Sends real-time log events under the fixed uploadImageCloud module name, with the operation
 * taken from the success or failed constants and any parameter map.
 */
package com.sybelio.library.dubandgrade.manager;

import com.sybelio.logger.upload.LogHandlerManager;

import java.util.Map;

public class CommonALiLog {
    public final static String module_uploadImageCloud= "uploadImageCloud";
    public final static String op_upload_success= "upload_success";
    public final static String op_upload_failed= "upload_failed";


    public static void dataLog(String op , Map<String, Object> parameterMap) {
        LogHandlerManager.onEventRealTime(module_uploadImageCloud , op, parameterMap);
    }
}
