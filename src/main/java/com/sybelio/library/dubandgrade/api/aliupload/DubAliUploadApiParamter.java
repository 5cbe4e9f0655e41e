/*
 * Builds the request parameters for the upload-token call, sending the single bucket_config_name
 * value given at construction.
 */
package com.sybelio.library.dubandgrade.api.aliupload;

import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;

public class DubAliUploadApiParamter implements ApiParameter {
    /**
     * The constructor always replaces this empty default with its argument, stored as passed,
     * including null.
     */
    private String mBucket_config_name = "";

    public DubAliUploadApiParamter(String bucket_config_name) {
        this.mBucket_config_name = bucket_config_name;
    }

    @Override
    public ApiParamMap buildParameter() {
        ApiParamMap paramMap = new ApiParamMap();
        paramMap.put("bucket_config_name", new ApiParamMap.ParamData(mBucket_config_name, true));
        return paramMap;
    }
}
