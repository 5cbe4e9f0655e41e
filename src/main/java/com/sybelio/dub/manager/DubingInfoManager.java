/*
 * Holds the current dubbing session state in a lazily created shared instance: the homework flag
 * and parameters, the selected child's id and display name, the callback URL and result, the album
 * id and name, and the event callback. Most homework and user values are written both to fields
 * and to the "shared_preferences_set" preferences. Their getters return the field and reload it
 * from preferences only when it is empty or false, so those values survive a process restart. The
 * callback URL, callback result and album fields live only in memory. The detail-click flag goes
 * straight to preferences and has no field.
 */
package com.sybelio.dub.manager;

import android.content.Context;

import com.sybelio.dub.adapter.DubHomeworkDetailRecyAdapter;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

public class DubingInfoManager {
    //当前是否是作业
    private boolean mIsHomework = false;
    private String mHomeworkId;//当前作业id
    private String mCurrentSid;//当前用户id
    private String mCurrentStuName;//当前用户昵称
    private String mHomeworkConfigType;
    private String mHomeworkLearnType;
    private String mHomeworkCallbackUrl;//作业回调的url
    private boolean mCallBackResult = false;
    public static DubingInfoManager mdubingInfoManager = null;
    private DubingEventCallBack mDubingEventCallBack;
    private String mAlbumId = "";
    private String mAlbumName = "";//当前专辑名称
    //提供获取dubing模块内的各种数据
    public static synchronized DubingInfoManager getInstance() {
        if (mdubingInfoManager == null) {
            mdubingInfoManager = new DubingInfoManager();
        }
        return mdubingInfoManager;
    }

    public boolean isHomeworkType() {
        // Only a false field triggers a reload, so a true value stays in memory until
        // setHomeworkType(false) or clearDubbintBaseInfo resets it.
        if (!mIsHomework){
            mIsHomework = SharedPreferencesManager.getBoolean("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_TYPE,false);
        }
        return mIsHomework;
    }


    public void setHomeworkType(boolean homeworkType) {
        this.mIsHomework = homeworkType;
        SharedPreferencesManager.putBoolean("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_TYPE, homeworkType);
    }

    public String getHomeworkId() {
        // An empty id makes the next call read the stored value, even if "" was set on purpose.
        // setHomeworkInfoParams stores the same value it sets, so the field and the stored value
        // agree unless preferences are changed elsewhere.
        if (Utils.isStringEmpty(mHomeworkId)){
            mHomeworkId = SharedPreferencesManager.getString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_ID,"");
        }
        return mHomeworkId;
    }


    /**
     * All three values are set together, both in memory and in preferences, so their getters
     * return a matching set.
     */
    public void setHomeworkInfoParams(String homeworkId,String homeworkConfigType,String  learnType) {
        this.mHomeworkId = homeworkId;
        this.mHomeworkConfigType = homeworkConfigType;
        this.mHomeworkLearnType = learnType;
        SharedPreferencesManager.putString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_ID, homeworkId);
        SharedPreferencesManager.putString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_CONFIGTYPE, homeworkConfigType);
        SharedPreferencesManager.putString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_LEARNTYPE, learnType);
    }

    public String getCurrentSid() {
        // Uses the same lazy reload as the homework getters: an empty field is filled from the
        // stored selected-child id, with "" as the default.
        if (Utils.isStringEmpty(mCurrentSid)) {
            mCurrentSid = SharedPreferencesManager.getString("shared_preferences_set",DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_ID,"");
        }
        return mCurrentSid;
    }

    public void setCurrentSid(String currentSid) {
        this.mCurrentSid = currentSid;
        SharedPreferencesManager.putString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_ID, currentSid);
    }

    public void setCurrentStuName(String currentStuName) {
        this.mCurrentStuName = currentStuName;
        SharedPreferencesManager.putString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_SHOW_NAME, currentStuName);
    }

    public String getCurrentStuName() {
        if (Utils.isStringEmpty(mCurrentStuName)) {
            mCurrentStuName = SharedPreferencesManager.getString("shared_preferences_set",DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_SHOW_NAME,"");
        }
        return mCurrentStuName;
    }

    public String getHomeworkConfigType() {
        if (Utils.isStringEmpty(mHomeworkConfigType)){
            mHomeworkConfigType = SharedPreferencesManager.getString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_CONFIGTYPE,"");
        }
        return mHomeworkConfigType;
    }

    public String getHomeworkLearnType() {
        if (Utils.isStringEmpty(mHomeworkLearnType)){
            mHomeworkLearnType = SharedPreferencesManager.getString("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_HOMEWORK_LEARNTYPE,"");
        }
        return mHomeworkLearnType;
    }

    public String getHomeworkCallbackUrl() {
        return mHomeworkCallbackUrl;
    }

    /**
     * Not persisted, so it is lost when the process restarts, unlike the homework id.
     */
    public void setHomeworkCallbackUrl(String homeworkCallbackUrl) {
        this.mHomeworkCallbackUrl = homeworkCallbackUrl;
    }

    public boolean isCallbackResult() {
        return mCallBackResult;
    }

    public void setCallBackResult(boolean callBackResult) {
        this.mCallBackResult = callBackResult;
    }

    /**
     * Resets the in-memory homework flag and the adapter's cached homework data together.
     */
    public void clearCacheDubbing(){
        clearDubbintBaseInfo();
        DubHomeworkDetailRecyAdapter.clearDubbingHomework();
    }

    public void clearDubbintBaseInfo() {
        // Only the field is reset; the stored flag remains in preferences, so the next
        // isHomeworkType call reloads it.
        mIsHomework = false;
    }

    /**
     * DubingCallBackManager is one implementation. Holders reach it through
     * getDubingEventCallListener, which returns null until a listener has been set.
     */
    public interface DubingEventCallBack {
        public void onCallBackActivity(Context mContext, String callbackStatus);
        public void onShareInfo(Context mContext, String title, String content,String shareImage,String shareUrl);
    }

    public DubingEventCallBack getDubingEventCallListener() {
        return mDubingEventCallBack;
    }

    public void setDubingEventListener(DubingEventCallBack mDubingEventCallBack) {
        this.mDubingEventCallBack = mDubingEventCallBack;
    }

    public void setDubingDetailIsClick(boolean click){
        // Written and read directly through preferences with no cached field. Each read therefore
        // goes to preferences and defaults to false.
        SharedPreferencesManager.putBoolean("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_DETAIL_INFO, click);
    }

    public boolean getDubbingDetailClick() {
      return   SharedPreferencesManager.getBoolean("shared_preferences_set", DubingConstants.SHARED_PREFERENCES_DETAIL_INFO, false);
    }

    public String getAlbumId() {
        // The album id and name both start as "" and are kept only in memory.
        return mAlbumId;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public void setAlbumName(String albumName) {
        this.mAlbumName = albumName;
    }

    public void setAlbumId(String albumId) {
        this.mAlbumId = albumId;
    }
}
