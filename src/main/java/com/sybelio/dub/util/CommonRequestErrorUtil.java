/*
 * Turns an API error id and optional reason into a message with the id appended, and picks an
 * error picture for an id.
 */
package com.sybelio.dub.util;

import android.content.Context;

import com.fenvetia.bedrock.R;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.Utils;

public class CommonRequestErrorUtil {
	/**
	 * 发现错误处理信息
	 * 
	 * @param context
	 * @param errorId
	 * @param reason
	 * @return
	 */
	public static String getApiError(Context context, int errorId, String reason) {
		// Without a context no string resource can be read, so "" is returned.
		if (context == null) {
			return "";
		}
		// A server reason, when present, is kept; only an empty one is replaced by a localized
		// text chosen by errorId.
		if (Utils.isStringEmpty(reason)) {
			String errorinfo = "";
			switch (errorId) {
			case 30000:
				// 本地问题;
				errorinfo = context.getString(R.string.dubing_error_no_network);
				break;
			case ApiRequest.ERROR_PARSE:
				// json解析问题
				errorinfo = context.getString(R.string.dubing_error_data_parse);
				break;
			case ApiRequest.ERROR_NETWORK:
				// 网络请求问题
				errorinfo = context.getString(R.string.dubing_error_network_connect);
				break;
			default:
				errorinfo = context.getString(R.string.dubing_error_data_parse);
				break;
			}
			reason = errorinfo;
		}
		// Example: reason "超时" with id 500 gives "超时(500)".
		return reason + "(" + errorId + ")";
	}
	
	/**
	 * reason is not consulted; parse and network errors share the request-data picture and every
	 * other id gets the network picture.
	 */
	public static int getApiErrorImage(int errorId, String reason){
		int errorImage = R.drawable.dubing_custom_error_info_net_icon;
		switch (errorId) {
		case ApiRequest.ERROR_PARSE:
			// json解析问题
			errorImage = R.drawable.dubing_custom_error_request_data;
			break;
		case ApiRequest.ERROR_NETWORK:
			// 网络请求问题
			errorImage = R.drawable.dubing_custom_error_request_data;
			break;
		default:
			break;
		}
		return errorImage;
	}
}
