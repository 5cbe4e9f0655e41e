/*
 * Parses the original-video response text into a DubOriginVideoData wrapped in a
 * DubApiResponseData subclass. It uses the same null return and error-code rules as the other
 * response parsers.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubOriginVideoData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubOriginVideoApiResponseData extends DubApiResponseData {

	private DubOriginVideoData mDubVideoListData;

	public static DubOriginVideoApiResponseData parseRawData(String rawData) {

		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		DubOriginVideoApiResponseData responseData = new DubOriginVideoApiResponseData();

		// Gson maps the whole text. The code is 0 only when this line succeeds, and any exception
		// gives ApiRequest.ERROR_PARSE with null data.
		try {
			responseData.setDubVideoInfoData(GsonUtils.getGsson().fromJson(rawData, DubOriginVideoData.class));
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(ApiRequest.ERROR_PARSE);
		}

		return responseData;
	}

	public DubOriginVideoData getDubVideoInfoData() {
		return mDubVideoListData;
	}

	public void setDubVideoInfoData(DubOriginVideoData dubVideoListData) {
		mDubVideoListData = dubVideoListData;
	}

}
