/*
 * Turns the raw body of an upload-token response into a response object that carries the parsed
 * credentials and an error code.
 */
package com.sybelio.library.dubandgrade.api.aliupload;

import com.sybelio.library.dubandgrade.api.DubApiResponseData;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

public class DubAliUploadApiResponseData extends DubApiResponseData {
    private DubALiUploadInfo mDubVideoListData;

    public static DubAliUploadApiResponseData parseRawData(String responseData) {
        // A body that Utils.isStrValid rejects yields null instead of an object, so callers must
        // check for null before reading the error code.
        if (!Utils.isStrValid(responseData)) {
            return null;
        }

        DubAliUploadApiResponseData newData = new DubAliUploadApiResponseData();

        try {
            // The whole body is read directly as the credentials object, not as a wrapper around
            // it.
            DubALiUploadInfo categoryInfo = GsonUtils.getGsson().fromJson(responseData, DubALiUploadInfo.class);
            newData.setDubVideoListData(categoryInfo);
            newData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            // response could not be parsed
            newData.setErrorCode(2002);
        }

        return newData;
    }

    public DubALiUploadInfo getDubVideoListData() {
        return mDubVideoListData;
    }

    public void setDubVideoListData(DubALiUploadInfo dubVideoListData) {
        mDubVideoListData = dubVideoListData;
    }
}
