/*
 * Turns a raw JSON reply into a typed response object chosen by mReqType. A reply whose "result"
 * is exactly "success" goes to DubParserFactory.parseBodyByType, then to the parseBody hook if
 * that gives null. Any other reply becomes an empty response instance carrying a business code and
 * a message, which DubApiRequest then reports as an error.
 */
package com.sybelio.dub.api;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于解析通用的返回结果，example： { "result": "success", "version": "",
 * "error_code": 0, "device": "Android", "data": {} }
 * 
 */
public class DubApiDataParser<R extends DubApiResponseData> implements ApiDataParser<R> {

	public static final String RESULT_STATE_SUCCESS = "success";

	/**
	 * Each constant's mText is the JSON key it names; parse reads only result, error_code and
	 * message.
	 */
	public enum CommonResponse {

		// result
		RES_RESULT_CODE("result"),

		// error_code
		RES_ERROR_ERROR_CODE("error_code"),

		// message
		RES_ERROR_MESSAGE("message"),

		// version
		RES_VERSION("version"),

		// device
		RES_DEVICE("device"),

		// data
		RES_DATA("data");

		private CommonResponse(String note) {
			mText = note;
		}

		public String mText = "";
	};

	private DubReqType mReqType;

	public DubApiDataParser(DubReqType reqType) {
		super();
		mReqType = reqType;
	}

	@Override
	public final R parse(String rawData) throws ApiException {
		String logInfo = "rawData=" + rawData + "////////";

		// Null or empty input gives an empty response instance for the type, or null when
		// DubParserFactory maps no class to it.
		if (!Utils.isStrValid(rawData)) {
			return (R) DubParserFactory.newInstanceResponseData(mReqType);
		}

		JSONObject obj;
		// Text that is not a JSON object makes parse return null.
		try {
			obj = new JSONObject(rawData);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		final DubApiResponseData result = DubParserFactory.newInstanceResponseData(mReqType);

		String resultCode = obj.optString(CommonResponse.RES_RESULT_CODE.mText);
		int errorCode = obj.optInt(CommonResponse.RES_ERROR_ERROR_CODE.mText);

		if (!Utils.isStringEmpty(resultCode) && resultCode.equals(RESULT_STATE_SUCCESS)) {
			
			logInfo = "this.mReqType=" + this.mReqType + "////////";
			
			DubApiResponseData responseData = null;
			if (mReqType != null) {// 多数接口格式为标准格式，可以在统一函数中解析
				responseData = DubParserFactory.parseBodyByType(mReqType, rawData);
			}
			if (responseData == null) {// 第一步没有解析出来，用本地方法解析。
				responseData = parseBody(rawData);
			}


			if (responseData != null && Utils.isStringEmpty(responseData.getRawData())) {
				responseData.setRawData(rawData);
			}
			return (R) responseData;
		} else {// 错误返回data也为空，所以不需要取data字段了

			String resultCodeError = obj.optString(CommonResponse.RES_RESULT_CODE.mText);
			
			logInfo = resultCodeError + "__" + errorCode;

			// Result "900" returns at once with a fixed log-in-again message and the business code
			// left at -1.
			if (resultCodeError.equals("900")) {
				result.setErrorMessage("请重新登录!");
				return (R) result;
			}
			
			int businessErrorCode = -1;
			
			try {
				// A non-numeric result such as "fail" keeps -1; "1003" gives 1003.
				businessErrorCode = Integer.valueOf(resultCodeError);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} 
			
			result.setBusinessErrorCode(businessErrorCode);
			// The transport error code stays 0. The failure is carried by the message and business
			// code; a reply without a message carries logInfo instead, so the listener sees a failure.
			result.setErrorCode(0);
			String errorMessage = obj.optString(CommonResponse.RES_ERROR_MESSAGE.mText);
			// The fallback joins result and error_code: result "1003" with error_code 5 gives
			// "1003__5"; a missing error_code reads as 0.
			if (Utils.isStringEmpty(errorMessage)) {
				errorMessage = logInfo;
			}
			result.setErrorMessage(errorMessage);
		}
		return (R) result;
	}

	/**
	 * Second-chance body parser; returning null here makes a success reply come back as null.
	 */
	public R parseBody(String rawData) {
		return null;
	}
}
