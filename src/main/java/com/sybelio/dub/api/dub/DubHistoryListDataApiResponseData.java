/*
 * Parses the history-list response text into a DubHistoryListData wrapped in a DubApiResponseData
 * subclass. Callers get null for text that Utils.isStrValid rejects, or an object whose error code
 * is 0 on success and ApiRequest.ERROR_PARSE on failure.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubHistoryListData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubHistoryListDataApiResponseData extends DubApiResponseData {

    private DubHistoryListData mHistoryListData;

    public static DubHistoryListDataApiResponseData parseRawData(String rawData) {

        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DubHistoryListDataApiResponseData responseData = new DubHistoryListDataApiResponseData();

        // The whole text is mapped by Gson. On an exception the list data remains null, so callers
        // must check the code before they read it.
        try {
            responseData.setHistoryListData(GsonUtils.getGsson().fromJson(rawData, DubHistoryListData.class));
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(ApiRequest.ERROR_PARSE);
        }

        return responseData;
    }

    public DubHistoryListData getHistoryListData() {
        return mHistoryListData;
    }

    public void setHistoryListData(DubHistoryListData historyListData) {
        mHistoryListData = historyListData;
    }
}
