/*
 * Parses the delete-history response text into a DubCommonResponseData wrapped in a
 * DubApiResponseData subclass. It follows the same steps as the other parsers: a null return for
 * text that Utils.isStrValid rejects, and an error code that separates a good parse from a failed
 * one.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubCommonResponseData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubDelHistoryApiResponseData extends DubApiResponseData {

    private DubCommonResponseData mCommonResponseData;

    public static DubDelHistoryApiResponseData parseRawData(String rawData) {

        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DubDelHistoryApiResponseData responseData = new DubDelHistoryApiResponseData();

        // Gson reads the whole text as DubCommonResponseData. If parsing throws, the stack trace
        // is printed, the data stays null and the code is ApiRequest.ERROR_PARSE.
        try {
            responseData.setDubCommonResponseData(GsonUtils.getGsson().fromJson(rawData, DubCommonResponseData.class));
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(ApiRequest.ERROR_PARSE);
        }
        return responseData;
    }

    public DubCommonResponseData getDubCommonResponseData() {
        return mCommonResponseData;
    }

    public void setDubCommonResponseData(DubCommonResponseData commonResponseData) {
        mCommonResponseData = commonResponseData;
    }

}
