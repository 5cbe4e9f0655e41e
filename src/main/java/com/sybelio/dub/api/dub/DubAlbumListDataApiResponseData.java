/*
 * Parses the album-list response text into a DubAlbumListData held by a DubApiResponseData
 * subclass. Callers get null for text that Utils.isStrValid rejects, or an object whose error code
 * tells success from failure.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubAlbumListData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubAlbumListDataApiResponseData extends DubApiResponseData {

	private DubAlbumListData mParentDubAlbumListData;

	public static DubAlbumListDataApiResponseData parseRawData(String rawData) {

		if (!Utils.isStrValid(rawData)) {
			return null;
		}

		DubAlbumListDataApiResponseData responseData = new DubAlbumListDataApiResponseData();

		// Gson maps the whole raw text onto DubAlbumListData. If it throws, the data stays null
		// and the code becomes ApiRequest.ERROR_PARSE instead of 0.
		try {
			responseData.setParentDubAlbumListData(GsonUtils.getGsson().fromJson(rawData, DubAlbumListData.class));
			responseData.setErrorCode(0);
		} catch (Exception e) {
			e.printStackTrace();
			responseData.setErrorCode(ApiRequest.ERROR_PARSE);
		}

		return responseData;
	}

	public DubAlbumListData getParentDubAlbumListData() {
		return mParentDubAlbumListData;
	}

	public void setParentDubAlbumListData(DubAlbumListData parentDubAlbumListData) {
		mParentDubAlbumListData = parentDubAlbumListData;
	}

}
