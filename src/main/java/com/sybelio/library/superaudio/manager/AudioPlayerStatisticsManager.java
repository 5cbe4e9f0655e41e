/*
 * Builds an error event map and hands it to LogHandlerManager under the given module and
 * operation. Each event carries the app's server type and a fixed level, plus the error code and
 * error-type text when they are present.
 */
package com.sybelio.library.superaudio.manager;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayerStatisticsManager {

	private static final String SERVER_TYPE = "server_type"; // 当前服务器类型

	private static final String ETC = "etc";

	private static final String ERROR_CODE = "err_code";

	private static final String LEVEL = "_lv";
	
	

	private static final int ERR_LEVEL = 3;

	public static void onEvent(String module, String operations, int errorCode, String errorType) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(SERVER_TYPE, BaseAppInfoConfig.getAppServerType());
		// Zero means no code, but the two-argument overload passes -1, which is non-zero, so those
		// events are recorded with err_code -1.
		if (errorCode != 0) {
			map.put(ERROR_CODE, errorCode);
		}
		if (!Utils.isStringEmpty(errorType)) {
			map.put(ETC, errorType);
		}
		map.put(LEVEL, ERR_LEVEL);
		LogHandlerManager.onEvent(module, operations, map);
	}
	
	

	public static void onEvent(String module, String operations) {
		onEvent(module, operations, -1, null);
	}
}
