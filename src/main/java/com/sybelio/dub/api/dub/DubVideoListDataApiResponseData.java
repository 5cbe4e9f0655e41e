/*
 * Parses the dub video list response by mapping the entire raw JSON string onto a DubVideoListData
 * with Gson. The result is stored, and the inherited error code is set to 0 on success or to
 * ERROR_PARSE if Gson throws.
 */
package com.sybelio.dub.api.dub;

import com.google.gson.Gson;
import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubVideoListData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubVideoListDataApiResponseData extends DubApiResponseData {
	
	private DubVideoListData mDubVideoListData;
	
    /**
     * Yields null instead of an error-coded object when Utils.isStrValid rejects the response, so
     * callers check for null first.
     */
    public static DubVideoListDataApiResponseData parseRawData(String response) {
        if (Utils.isStrValid(response) == false) {
            return null;
        }

        DubVideoListDataApiResponseData apiResitem = new DubVideoListDataApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();
          DubVideoListData dubVideoListData= gson.fromJson(response, DubVideoListData.class);
          apiResitem.setDubVideoListData(dubVideoListData);

            apiResitem.setErrorCode(0);
        } catch (Exception e) {
            // The exception is only printed; the caller learns of the failure from ERROR_PARSE,
            // with the video list left unset.
            e.printStackTrace();
            apiResitem.setErrorCode(ApiRequest.ERROR_PARSE);
        }

        return apiResitem;
    }

	/**
	 * @return the mDubVideoListData
	 */
	public DubVideoListData getDubVideoListData() {
		return mDubVideoListData;
	}

	/**
	 * @param mDubVideoListData the mDubVideoListData to set
	 */
	public void setDubVideoListData(DubVideoListData mDubVideoListData) {
		this.mDubVideoListData = mDubVideoListData;
	}
}
