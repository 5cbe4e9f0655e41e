/*
 * Builds a sharing statistics event and passes it to LogHandlerManager.onEvent. Up to five string
 * arguments become a JSON object under keys s0 to s4, sent as a string together with the server
 * environment and fixed tags.
 */
package com.sybelio.library.share;

import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticUtils {

	public static final String[] ETC_S = new String[] { "s0", "s1", "s2", "s3", "s4" };

	/**
	 * 转发统计
	 */
	public static void onEventInfo(String bid, String sub_key, String... obj) {
		JSONObject etc = new JSONObject();
		
		try {
			
			int objLength = obj.length;
			int etcLength = ETC_S.length;
			
			// Arguments past the fifth are dropped; null or empty ones become empty strings.
			for(int i = 0; i < objLength && i < etcLength; i++){
				etc.put(ETC_S[i], Utils.isStringEmpty(obj[i])?"":obj[i]);
			}
			
			// Fills the unused slots so the JSON always has all five keys; with two arguments, s2
			// to s4 are empty.
			for(int i = objLength; i < etcLength; i++){
				etc.put(ETC_S[i], "");
			}
			
			handleEventInfo(bid, sub_key, etc.toString());
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	private static void handleEventInfo(String bid, String sub_key, String etc) {

		String JSON_TYPE = "server_type";
		String JSON_VALID = "_lv";
		String JSON_K = "ktwelve";
		String K = "PRIMARY_SCHOOL";
		Map<String, Object> values = new HashMap<String, Object>();
		values.put(JSON_TYPE, judgeType());
		values.put("etc", etc);
		values.put(JSON_VALID, 6);
		values.put(JSON_K, K);
		LogHandlerManager.onEvent(bid, sub_key, values);
	}
	
	private static String judgeType(){
		String prodType = "prod";
		String testType = "test";
		String stagType = "staging";
		String type = prodType;
		// The default of -1 for an absent setting falls through to prod; codes 1 and 3 both report
		// test.
		int val = SharedPreferencesManager.getInt("shared_preferences_set", "setting_server", -1);
		switch (val) {
		case 0:
			type = prodType;
			break;
		case 1:
			type = testType;
			break;
		case 2:
			type = stagType;
			break;
		case 3:
			type = testType;
			break;
		default:
			type = prodType;
			break;
		}
		return type;
	}
}
