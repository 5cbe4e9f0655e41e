/*
 * Parses the category-list response text into a DubCategoryListData wrapped in a
 * DubApiResponseData subclass. Callers should check the returned object for null first and then
 * check its error code before reading the data.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubCategoryListData;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubCategoryListDataApiResponseData extends DubApiResponseData {

    private DubCategoryListData mParentDubCategoryListData;

    /**
     * There are three outcomes. Text rejected by Utils.isStrValid gives null. A Gson failure gives
     * an object with ApiRequest.ERROR_PARSE and null data. A successful parse gives code 0 and the
     * parsed data.
     */
    public static DubCategoryListDataApiResponseData parseRawData(String rawData) {

        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DubCategoryListDataApiResponseData responseData = new DubCategoryListDataApiResponseData();

        try {
            responseData.setParentDubCategoryListData(GsonUtils.getGsson().fromJson(rawData, DubCategoryListData.class));
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(ApiRequest.ERROR_PARSE);
        }

        return responseData;
    }

    public DubCategoryListData getParentDubCategoryListData() {
        return mParentDubCategoryListData;
    }

    public void setParentDubCategoryListData(DubCategoryListData parentDubCategoryListData) {
        mParentDubCategoryListData = parentDubCategoryListData;
    }

}
