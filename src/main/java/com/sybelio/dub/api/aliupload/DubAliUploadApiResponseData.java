/*
 * Turns the raw text of the OSS upload-configuration response into a DubApiResponseData subclass
 * that carries a DubALiUploadInfo and an error code.
 */
package com.sybelio.dub.api.aliupload;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubAliUploadApiResponseData extends DubApiResponseData {

	private DubALiUploadInfo mDubVideoListData;

	/**
	 * Returns null when Utils.isStrValid rejects the input. Gson reads the whole text as the info
	 * object. Any exception leaves the info null with ApiRequest.ERROR_PARSE, and error code 0 is
	 * set only after a successful parse.
	 */
	public static DubAliUploadApiResponseData parseRawData(String rawData) {

		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		DubAliUploadApiResponseData responseData = new DubAliUploadApiResponseData();

		try {
			responseData.setDubVideoListData(GsonUtils.getGsson().fromJson(rawData, DubALiUploadInfo.class));
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(ApiRequest.ERROR_PARSE);
		}

		return responseData;
	}

	public DubALiUploadInfo getDubVideoListData() {
		return mDubVideoListData;
	}

	public void setDubVideoListData(DubALiUploadInfo dubVideoListData) {
		mDubVideoListData = dubVideoListData;
	}

}
