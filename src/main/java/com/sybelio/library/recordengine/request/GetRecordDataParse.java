/*
 * Turns a JSON response body into a GetRecordResponseData. When the top-level "result" field is
 * "success", the whole body goes to GetRecordResponseData.parseRawData; otherwise an error object
 * is filled from the same JSON. The enum supplies the field names, and the unchecked cast hands
 * callers their own subtype.
 */
package com.sybelio.library.recordengine.request;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRecordDataParse<R extends GetRecordResponseData> implements ApiDataParser<R> {
    private static final String RESULT_STATE_SUCCESS = "success";

    public enum CommonResponse {
        RES_RESULT_CODE("result"),
        RES_ERROR_ERROR_CODE("error_code"),
        RES_ERROR_MESSAGE("message");
        public String mText;

        CommonResponse(String text) {
            mText = text;
        }
    }

    @Override
    public final R parse(String jsonString) throws ApiException {
        JSONObject jasonObject = null;
        try {
            jasonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable text yields null rather than an exception, so callers must handle a null
            // result.
            return null;
        }

        String result = jasonObject.optString(CommonResponse.RES_RESULT_CODE.mText);
        GetRecordResponseData data = new GetRecordResponseData();
        if (result.equals(RESULT_STATE_SUCCESS)) {
            data = GetRecordResponseData.parseRawData(jsonString);
        } else {
            // Stays -1 when result is not numeric, such as "fail"; a result of "403" becomes 403.
            int businessErrorCode = -1;
            try {
                businessErrorCode = Integer.valueOf(result);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            data.setErrorCode(0);
            data.setBusinessErrorCode(businessErrorCode);
            data.setErrorMsg(jasonObject.optString(CommonResponse.RES_ERROR_MESSAGE.mText));
        }
        return (R) data;
    }

}
