/*
 * Maps a numeric dubbing score to a rating by looking it up in one of two lists of score ranges,
 * one for songs and one for other clips. The lists and two flags about the current preview live in
 * a lazily created shared instance. Callers install the range lists with setScoreModel, and
 * getModleLevel then searches the list that matches isSong.
 */
package com.sybelio.dub.manager;

import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 配音依赖的基础管理层
 */
public class CommonScoreManager {

    public static CommonScoreManager mCommonScoreMananger;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each create
     * an instance. The field is public, so other code can still replace the instance directly.
     */
    public static synchronized CommonScoreManager getInstance() {
        if (mCommonScoreMananger == null) {
            mCommonScoreMananger = new CommonScoreManager();
        }
        return mCommonScoreMananger;
    }

    /*******************
     * 新版打分数据模型
     **********************/
    //非歌曲的打分模型
    private List<DubOriginVideoInfo.DubbingSentenceInfo> mDubbingScoreModelList;
    //歌曲的打分模型
    private List<DubOriginVideoInfo.DubbingSentenceInfo> mDubbingSongScoreModelList;

    /**
     * @param score 得分
     * @param isSong true:歌曲 false 非歌曲
     * @return 得分所在区间的评级，没有匹配时为空串
     */
    public String getModleLevel(double score, boolean isSong) {
        List<DubOriginVideoInfo.DubbingSentenceInfo> dubbings = new ArrayList<>();
        if (isSong) {
            dubbings = mDubbingSongScoreModelList;
        } else {
            dubbings = mDubbingScoreModelList;
        }
        if( null != dubbings){
            // Flooring first lets a fractional score fall into integer ranges. For example, 89.7
            // becomes 89 and matches a range 80–89 instead of dropping into the gap before 90.
            // Both bounds are inclusive, and the first matching entry in list order wins, so
            // overlapping ranges resolve to the earlier one.
            score = Math.floor(score);
            for (int i = 0; i < dubbings.size(); i++) {
                DubOriginVideoInfo.DubbingSentenceInfo info = dubbings.get(i);
                if (score >= info.minScore && score <= info.maxScore) {
                    return info.level;
                }
            }
        }
        // Also reached before setScoreModel has run, because both lists start out null.
        return "";
    }

    //当前是否是老版本预览
    public boolean mCurrentIsOldVersion = false;

    public boolean isOldVersion() {
        return mCurrentIsOldVersion;
    }

    public void setOldVersion(boolean isOldVersion) {
        mCurrentIsOldVersion = isOldVersion;
    }

    public boolean mCurrentIsSong = false;

    public boolean isCurrentIsSong() {
        return mCurrentIsSong;
    }

    public void setCurrentIsSong(boolean mCurrentIsSong) {
        this.mCurrentIsSong = mCurrentIsSong;
    }

    public static final String MODEL_SCORE_LEVEL_A = "A";//这个阶段的最高级模型分数评级
    public static final String MODEL_SCORE_LEVEL_B = "B";//这个阶段的高级模型分数评级
    public static final String MODEL_SCORE_LEVEL_C = "C";//这个阶段的中级模型分数评级
    public static final String MODEL_SCORE_LEVEL_D = "D";//这个阶段的初级模型分数评级

    //设置打分的模型的评级
    public void setScoreModel(List<DubOriginVideoInfo.DubbingSentenceInfo> dubbingScoreModelList, List<DubOriginVideoInfo.DubbingSentenceInfo> dubbingSongScoreModelList){

        GsonUtils.getGsson().toJson(dubbingScoreModelList);

        // The caller's list objects are kept by reference, so later changes the caller makes to
        // them show up in lookups.
        this.mDubbingScoreModelList = dubbingScoreModelList;
        this.mDubbingSongScoreModelList = dubbingSongScoreModelList;
    }

}
