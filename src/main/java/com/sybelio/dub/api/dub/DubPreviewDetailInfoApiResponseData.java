/*
 * Parses the dub preview detail response. org.json reads two boolean flags and the nested
 * dubbing_info text from the top level. Gson turns that text, and each element of two score-level
 * arrays, into beans, and a third array is copied as plain CDN URL strings. The error code becomes
 * 0 only when every step finishes. Any exception sets ERROR_PARSE but keeps whatever was already
 * stored on the result.
 */
package com.sybelio.dub.api.dub;

import com.google.gson.Gson;
import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.dub.bean.DubOriginVideoInfo.DubbingSentenceInfo;
import com.sybelio.dub.bean.DubParentDubingDetailInfo;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each list stays null unless its JSON array has at least one element, because its setter runs
 * only inside the non-empty check.
 */
public class DubPreviewDetailInfoApiResponseData extends DubApiResponseData {

    private DubParentDubingDetailInfo mDubDetailInfo;
    private boolean dubbingAsynSyn;
    private boolean dubbingSoftDecoding;
    private List<String> cdnUrlList;
    private List<DubbingSentenceInfo> sentenceScoreLevel;
    private List<DubbingSentenceInfo> songScoreLevels;

    /**
     * Returns null, not an error-coded object, when Utils.isStrValid rejects the input, so callers
     * must handle both null and ERROR_PARSE.
     */
    public static DubPreviewDetailInfoApiResponseData parseRawData(String response) {
        if (Utils.isStrValid(response) == false) {
            return null;
        }

        DubPreviewDetailInfoApiResponseData apiResitem = new DubPreviewDetailInfoApiResponseData();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString and optBoolean return defaults ("" and false) for missing keys, so absent
            // flags or detail info do not throw here; the detail object is carried as text and
            // handed to Gson.
            String jsonStr = jsonObject.optString("dubbing_info");
            boolean dubbingAsynSyn = jsonObject.optBoolean("dubbing_asyn_syn");
            boolean dubbingSoftDecoding = jsonObject.optBoolean("dubbing_soft_decoding");

            Gson gson = GsonUtils.getGsson();
            DubParentDubingDetailInfo parentDetailInfo = gson
                    .fromJson(jsonStr, DubParentDubingDetailInfo.class);

            // These setters run before any array is read, so a later failure still leaves the
            // flags and detail info set on the returned object.
            apiResitem.setDubbingAsynSyn(dubbingAsynSyn);
            apiResitem.setDubbingSoftDecoding(dubbingSoftDecoding);
            apiResitem.setDubDetailInfo(parentDetailInfo);

            // getJSONArray throws when the key is missing or not an array, which jumps to the
            // catch with ERROR_PARSE and skips the lists after it.
            JSONArray sentenceJsonArr = jsonObject.getJSONArray("dubbing_vox8_sentence_score_levels");
            if (null != sentenceJsonArr && sentenceJsonArr.length() > 0) {
                List<DubbingSentenceInfo> sentenceScoreLevel = new ArrayList<DubOriginVideoInfo.DubbingSentenceInfo>();
                for (int i = 0, length = sentenceJsonArr.length(); i < length; i++) {
                    // Each element is read as a string and parsed on its own by Gson, keeping the
                    // array order.
                    DubbingSentenceInfo sentenceInfo = gson
                            .fromJson(sentenceJsonArr.getString(i), DubbingSentenceInfo.class);
                    sentenceScoreLevel.add(sentenceInfo);
                }
                apiResitem.setSentenceScoreLevel(sentenceScoreLevel);
            }

            JSONArray songJsonArr = jsonObject.getJSONArray("dubbing_vox8_song_score_levels");
            if (null != songJsonArr && songJsonArr.length() > 0) {
                List<DubbingSentenceInfo> songScoreLevels = new ArrayList<DubOriginVideoInfo.DubbingSentenceInfo>();
                for (int i = 0, length = songJsonArr.length(); i < length; i++) {
                    DubbingSentenceInfo sentenceInfo = gson
                            .fromJson(songJsonArr.getString(i), DubbingSentenceInfo.class);
                    songScoreLevels.add(sentenceInfo);
                }
                apiResitem.setSongScoreLevels(songScoreLevels);
            }

            // Same pattern as the score lists, but elements are kept as plain strings.
            JSONArray cdnUrlJsonArr = jsonObject.getJSONArray("dubbing_cdn_url_list");
            if (null != cdnUrlJsonArr && cdnUrlJsonArr.length() > 0) {
                List<String> cdnUrlList = new ArrayList<String>();
                for (int i = 0, length = cdnUrlJsonArr.length(); i < length; i++) {
                    cdnUrlList.add(cdnUrlJsonArr.getString(i));
                }
                apiResitem.setCdnUrlList(cdnUrlList);
            }

            // Reached only after all three arrays parse.
            apiResitem.setErrorCode(0);
        } catch (Exception e) {
            e.printStackTrace();
            apiResitem.setErrorCode(ApiRequest.ERROR_PARSE);
        }

        return apiResitem;
    }

    public List<String> getCdnUrlList() {
        return cdnUrlList;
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

    public List<DubbingSentenceInfo> getSentenceScoreLevel() {
        return sentenceScoreLevel;
    }

    public List<DubbingSentenceInfo> getSongScoreLevels() {
        return songScoreLevels;
    }

    public void setCdnUrlList(List<String> cdnUrlList) {
        this.cdnUrlList = cdnUrlList;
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

    public void setSentenceScoreLevel(List<DubbingSentenceInfo> sentenceScoreLevel) {
        this.sentenceScoreLevel = sentenceScoreLevel;
    }

    public void setSongScoreLevels(List<DubbingSentenceInfo> songScoreLevels) {
        this.songScoreLevels = songScoreLevels;
    }
}
