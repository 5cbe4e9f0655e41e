/*
 * Holds the dub-specific outcome of a reply: an error message that makes DubApiRequest report
 * failure when non-empty, a business code taken from the result field, and the raw reply text.
 */
package com.sybelio.dub.api;

import com.sybelio.network.api.ApiResponseData;

/**
 * 对配音后台 jsonObj 返回结果进行解析
 */
public class DubApiResponseData extends ApiResponseData {

	// 结果信息
	private String mErrorMessage;
	private String mRawData;
	
	private int mBusinessErrorCode = -1;

	// -1 ,解析失败
	public int getBusinessErrorCode() {
		return mBusinessErrorCode;
	}
	
	
	public String getErrorMessage() {
		return mErrorMessage;
	}

	public String getRawData() {
		return mRawData;
	}
	
	public void setBusinessErrorCode(int businessErrorCode) {
		mBusinessErrorCode = businessErrorCode;
	}
	
	public void setErrorMessage(String errorMessage) {
		mErrorMessage = errorMessage;
	}

	public void setRawData(String rawData) {
		mRawData = rawData;
	}

	/**
	 * Default body parser reached by reflection: it ignores rawData and returns transport code 0
	 * with no message, which counts as success.
	 */
	public static DubApiResponseData parseRawData(String rawData) {
		DubApiResponseData response = new DubApiResponseData();
		response.setErrorCode(0);
		return response;
	}
}
