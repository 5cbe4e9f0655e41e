/*
 * Parses the response for one of the user's own history records into a DubMyDetailHistoryData
 * wrapped in a DubApiResponseData subclass. It returns null when Utils.isStrValid rejects the
 * text, and otherwise returns an object with a success or parse-error code.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubMyDetailHistoryData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubMyDetailHistoryApiResponseData extends DubApiResponseData {

    private DubMyDetailHistoryData mMyDetailHistoryData;

    public static DubMyDetailHistoryApiResponseData parseRawData(String rawData) {

        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DubMyDetailHistoryApiResponseData responseData = new DubMyDetailHistoryApiResponseData();

        try {
            // The accessor pair named getDubCommonResponseData and setDubCommonResponseData
            // carries DubMyDetailHistoryData in this class. A Gson failure leaves it null and sets
            // ApiRequest.ERROR_PARSE.
            responseData.setDubCommonResponseData(GsonUtils.getGsson().fromJson(rawData, DubMyDetailHistoryData.class));
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(ApiRequest.ERROR_PARSE);
        }
        return responseData;
    }

    public DubMyDetailHistoryData getDubCommonResponseData() {
        return mMyDetailHistoryData;
    }

    public void setDubCommonResponseData(DubMyDetailHistoryData myDetailHistoryData) {
        mMyDetailHistoryData = myDetailHistoryData;
    }
}
