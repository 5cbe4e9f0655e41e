/*
 * Turns a dubbing-server JSON reply into a DubApiResponseData subclass chosen by request type. A
 * reply whose result field is "success" is parsed by the type's registered parseRawData through
 * DubParserFactory, falling back to the overridable parseBody. Any other result instead fills the
 * error fields on a fresh instance.
 */
package com.sybelio.library.dubandgrade.api;

import com.sybelio.network.api.ApiDataParser;
import com.sybelio.network.api.ApiException;
import com.sybelio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配音秀服务端请求返回数据解析器
 */
public class DubApiDataParser<R extends DubApiResponseData> implements ApiDataParser<R> {
    public static final String RESULT_STATE_SUCCESS = "success";

    /**
     * 各接口返回数据结构的枚举
     */
    public enum CommonResponse {
        RES_RESULT_CODE("result"), RES_ERROR_ERROR_CODE("error_code"), RES_ERROR_MESSAGE("message"), RES_VERSION(
                "version"), RES_DEVICE("device"), RES_DATA("data");
        public String mText;

        CommonResponse(String str) {
            mText = str;
        }
    }

    /** 响应类型 */
    private DubReqType mReqType;

    public DubApiDataParser(DubReqType reqType) {
        mReqType = reqType;
    }

    @Override
    public final R parse(String rawData) throws ApiException {
        if (!Utils.isStrValid(rawData)) {
            // Empty input yields a blank instance for the type, or null if the type has no
            // registered class.
            return (R) DubParserFactory.newInstanceResponseData(mReqType);
        }
        JSONObject rawJSONObj;
        try {
            rawJSONObj = new JSONObject(rawData);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparsable JSON returns null rather than throwing ApiException.
            return null;
        }
        DubApiResponseData responseData = DubParserFactory.newInstanceResponseData(mReqType);

        // 获取标准部分--result
        String resultState = rawJSONObj.optString(CommonResponse.RES_RESULT_CODE.mText);

        // 获取标准部分--error_code
        int errorCode = rawJSONObj.optInt(CommonResponse.RES_ERROR_ERROR_CODE.mText);
        // 请求成功
        if (!Utils.isStringEmpty(resultState) && resultState.equals(RESULT_STATE_SUCCESS)) {
            if (mReqType != null) {
                // 根据请求类型去判断返回什么类的对象
                responseData = DubParserFactory.parseBodyByType(mReqType, rawData);
            }

            if (responseData == null) {
                responseData = parseBody(rawData);
            }

            // Keeps the raw reply for later use unless the type's parser has already stored one.
            if (responseData != null && Utils.isStringEmpty(responseData.getRawData())) {
                responseData.setRawData(rawData);
            }

            return (R) responseData;

        }

        String resultCode = rawJSONObj.optString(CommonResponse.RES_RESULT_CODE.mText);
        String code = resultCode + "__" + errorCode;
        // Result "900" only sets the message, leaving the business code at its default of -1.
        if (resultCode.equals("900")) {
            responseData.setErrorMessage("请重新登录!");
        } else {
            try {
                // Otherwise the result string becomes the business code, and a missing message
                // falls back to result__error_code. Example: {"result":"404","error_code":7} gives
                // code 404 and message "404__7"; {"result":"abc"} gives code -1 and message
                // "abc__0", since optInt returns 0 for a missing key.
                responseData.setBusinessErrorCode(Integer.valueOf(resultCode));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                responseData.setBusinessErrorCode(-1);
            }
            responseData.setErrorCode(0);
            String message = rawJSONObj.optString(CommonResponse.RES_ERROR_MESSAGE.mText);
            responseData.setErrorMessage(Utils.isStringEmpty(message) ? code : message);
        }

        return (R) responseData;

    }

    /**
     * 解析标准response中的body数据
     */
    public R parseBody(String rawDataBody) {
        // Hook for subclasses; it returns null here, so success replies for unregistered types
        // come back null.
        return null;
    }
}
