/*
 * Starts a dubbing request chosen by the class of the parameter object.
 */
package com.sybelio.library.dubandgrade.api;

import com.sybelio.library.dubandgrade.api.aliupload.DubAliUploadApiParamter;
import com.sybelio.network.api.ApiParameter;

/**
 * DubCraft请求工厂
 */
public class DubCraftRequestFactory {

    public static void request(ApiParameter parameter, DubCraftApiListener craftApiListener) {
        // Only DubAliUploadApiParamter is handled; any other parameter sends nothing, and the
        // listener is never called.
        if (parameter instanceof DubAliUploadApiParamter) {
            DubApiRequest<DubAliUploadApiParamter, DubApiResponseData> request = new DubApiRequest<DubAliUploadApiParamter, DubApiResponseData>(
                    DubReqType.DUBING_API_REQ_ALI_UPLOAD, craftApiListener);
            request.request((DubAliUploadApiParamter) parameter);
        }
    }

    public static DubApiResponseData synchronizedRequest(ApiParameter parameter) {
        return null;
    }
}
