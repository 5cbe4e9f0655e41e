/*
 * Wraps the publish history response. Gson maps the whole raw JSON string onto a
 * DubCommonResponseData, and the outcome is reported through the inherited error code: 0 on
 * success, or ERROR_PARSE when Gson throws.
 */
package com.sybelio.dub.api.dub;

import com.google.gson.Gson;
import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubCommonResponseData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubPublishHistoryApiResponseData extends DubApiResponseData {

    private DubCommonResponseData mCommonResponseData;

    /**
     * Returns null when Utils.isStrValid rejects the input, so callers cannot rely on the error
     * code alone.
     */
    public static DubPublishHistoryApiResponseData parseRawData(String response) {
        if (Utils.isStrValid(response) == false) {
            return null;
        }

        DubPublishHistoryApiResponseData apiResitem = new DubPublishHistoryApiResponseData();
        try {
            Gson gson = GsonUtils.getGsson();

            DubCommonResponseData responseData = gson.fromJson(response, DubCommonResponseData.class);
            apiResitem.setDubCommonResponseData(responseData);

            // Set only when fromJson returns without throwing.
            apiResitem.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            apiResitem.setErrorCode(ApiRequest.ERROR_PARSE);
        }

        return apiResitem;
    }

    public DubCommonResponseData getDubCommonResponseData() {
        return mCommonResponseData;
    }

    public void setDubCommonResponseData(DubCommonResponseData commonResponseData) {
        mCommonResponseData = commonResponseData;
    }

}
