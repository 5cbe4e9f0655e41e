/*
 * Parses the dubbing-detail response. The raw text is read as an org.json object; the dubbing_info
 * value is handed to Gson as DubParentDubingDetailInfo, and two top-level flags, dubbing_asyn_syn
 * and dubbing_soft_decoding, are read beside it. The detail and both flags are stored on one
 * DubApiResponseData subclass for callers to read after checking the error code.
 */
package com.sybelio.dub.api.dub;

import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import org.json.JSONObject;

public class DubDetailInfoApiResponseData extends DubApiResponseData {

    private DubParentDubingDetailInfo mDubDetailInfo;
    /**
     * Both flags stay false unless the parse reaches the setters below.
     */
    private boolean dubbingAsynSyn;
    private boolean dubbingSoftDecoding;

    public static DubDetailInfoApiResponseData parseRawData(String rawData) {

        if (!Utils.isStrValid(rawData)) {
            return null;
        }

        DubDetailInfoApiResponseData responseData = new DubDetailInfoApiResponseData();

        try {
            JSONObject jsonData = new JSONObject(rawData);
            // optString returns an empty string for a missing key rather than throwing. When
            // dubbing_info holds a nested object, optString returns that object's JSON text, which
            // Gson then parses a second time.
            String info = jsonData.optString("dubbing_info");
            // optBoolean yields false when the key is missing or its value cannot be read as a
            // boolean.
            boolean dubbingAsynSyn = jsonData.optBoolean("dubbing_asyn_syn");
            boolean dubbingSoftDecoding = jsonData.optBoolean("dubbing_soft_decoding");
            DubParentDubingDetailInfo dubingDetail = GsonUtils.getGsson().fromJson(info, DubParentDubingDetailInfo.class);

            // The setters run only after every read has succeeded. If the JSON or Gson step
            // throws, both flags stay false and the detail stays null, with code
            // ApiRequest.ERROR_PARSE.
            responseData.setDubbingAsynSyn(dubbingAsynSyn);
            responseData.setDubbingSoftDecoding(dubbingSoftDecoding);
            responseData.setDubDetailInfo(dubingDetail);
            responseData.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            responseData.setErrorCode(ApiRequest.ERROR_PARSE);
        }

        return responseData;
    }

    public DubParentDubingDetailInfo getDubDetailInfo() {
        return mDubDetailInfo;
    }

    public boolean isDubbingAsynSyn() {
        return dubbingAsynSyn;
    }

    public boolean isDubbingSoftDecoding() {
        return dubbingSoftDecoding;
    }

    public void setDubDetailInfo(DubParentDubingDetailInfo dubDetailInfo) {
        mDubDetailInfo = dubDetailInfo;
    }

    public void setDubbingAsynSyn(boolean dubbingAsynSyn) {
        this.dubbingAsynSyn = dubbingAsynSyn;
    }

    public void setDubbingSoftDecoding(boolean dubbingSoftDecoding) {
        this.dubbingSoftDecoding = dubbingSoftDecoding;
    }
}
