/*
 * Singleton holding the selected child's id and name, homework settings, album info and a page
 * event callback. Child id and name, the homework flag and the three homework ids are written
 * through to the "shared_preferences_set" preferences, and read back lazily whenever the in-memory
 * value is empty, so they survive a restart. Album fields, the callback URL and the callback
 * result flag live only in memory. Two static helpers convert between a Map and a
 * "key:value,key:value" string.
 */
package com.sybelio.library.dubandgrade.manager;

import android.content.Context;

import com.sybelio.library.dubandgrade.constant.DubingConstants;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 配音信息(孩子id／作业信息)
 */

public class DubingInfoManager {
    public static DubingInfoManager mdubingInfoManager;
    private String mCurrentSid;
    private boolean mCallBackResult;
    private String mCurrentStuName;
    private String mAlbumId = "";
    private String mAlbumName = "";
    private DubingEventCallBack mDubingEventCallBack;
    private boolean mIsHomework = false;
    private String mHomeworkId;
    private String mHomeworkConfigType;
    private String mHomeworkLearnType;
    private String mHomeworkCallbackUrl; // 作业回调链接

    public static synchronized DubingInfoManager getInstance() {
	if (mdubingInfoManager == null) {
	    mdubingInfoManager = new DubingInfoManager();
	}
	return mdubingInfoManager;
    }

    public String getCurrentSid() {
	// Only an empty cached value triggers a reread, so a stored empty string is reread from
	// preferences on every call.
	if (Utils.isStringEmpty(mCurrentSid)) {
	    mCurrentSid = SharedPreferencesManager.getString("shared_preferences_set",
		    DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_ID, "");
        }
        return mCurrentSid;
    }

    /**
     * Writes both memory and preferences, so a later process reads the same id through the getter.
     */
    public void setCurrentSid(String mCurrentSid) {
        this.mCurrentSid = mCurrentSid;
        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_ID, mCurrentSid);
    }

    public String getCurrentStuName() {
        if (Utils.isStringEmpty(mCurrentStuName)) {
            mCurrentStuName = SharedPreferencesManager.getString("shared_preferences_set",
                    DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_SHOW_NAME, "");
        }
        return mCurrentStuName;
    }

    public boolean isCallbackResult() {
	return mCallBackResult;
    }

    public void setCallBackResult(boolean mCallBackResult) {
	this.mCallBackResult = mCallBackResult;
    }    
    
	public String getAlbumId() {
		return mAlbumId;
	}

	public void setAlbumId(String mAlbumId) {
		this.mAlbumId = mAlbumId;
	}

	public String getAlbumName() {
		return mAlbumName;
	}

	public void setAlbumName(String mAlbumName) {
		this.mAlbumName = mAlbumName;
	}

    public void setCurrentStuName(String mCurrentStuName) {
        this.mCurrentStuName = mCurrentStuName;
        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_SELECT_CHILD_USER_SHOW_NAME, mCurrentStuName);
    }

    public void setDubingEventListener(DubingEventCallBack dubingEventCallListener) {
	this.mDubingEventCallBack = dubingEventCallListener;
    }

    public DubingEventCallBack getDubingEventCallListener() {
	return mDubingEventCallBack;
    }

    /**
     * Returns null rather than an empty map when the sid is empty or "0", so callers must check
     * for null; sid "105" gives {sid=105}.
     */
    public HashMap<String, String> getAdRequestMap() {
	HashMap<String, String> hashMap = new HashMap<String, String>();
	String sid = DubingInfoManager.getInstance().getCurrentSid();
	if (Utils.isStringEmpty(sid) || Utils.isStringEquals("0", sid)) {
	    return null;
	} else {
	    hashMap.put("sid", sid);
	    return hashMap;
	}
    }

    /**
     * Only a cached false rereads preferences, so once true it stays true in memory until it is
     * set false or cleared.
     */
    public boolean isHomeworkType() {
        if (!mIsHomework) {
            mIsHomework = SharedPreferencesManager.getBoolean("shared_preferences_set",
                    DubingConstants.SHARED_PREFERENCES_HOMEWORK_TYPE, false);
        }
	return mIsHomework;
    }

    public void setHomeworkType(boolean mIsHomework) {
	this.mIsHomework = mIsHomework;
        SharedPreferencesManager.putBoolean("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_HOMEWORK_TYPE, mIsHomework);
    }

    /**
     * Resets only the in-memory flag; the stored preference is untouched, so the next
     * isHomeworkType may read true again.
     */
    public void clearDubbintBaseInfo() {
	mIsHomework = false;
    }

    public String getHomeworkId() {
        if (Utils.isStringEmpty(mHomeworkId)) {
            mHomeworkId = SharedPreferencesManager.getString("shared_preferences_set",
                    DubingConstants.SHARED_PREFERENCES_HOMEWORK_ID, "");
        }
        return mHomeworkId;
    }

    public String getHomeworkLearnType() {
        if (Utils.isStringEmpty(mHomeworkLearnType)) {
            mHomeworkLearnType = SharedPreferencesManager.getString(
                    "shared_preferences_set",
                    DubingConstants.SHARED_PREFERENCES_HOMEWORK_LEARNTYPE, "");
        }
        return mHomeworkLearnType;
    }

    public String getHomeworkConfigType() {
        if (Utils.isStringEmpty(mHomeworkConfigType)) {
            mHomeworkConfigType = SharedPreferencesManager.getString(
                    "shared_preferences_set",
                    DubingConstants.SHARED_PREFERENCES_HOMEWORK_CONFIGTYPE, "");
        }
        return mHomeworkConfigType;
    }

    /**
     * Stores all three values in memory and preferences together, so the lazy getters never mix
     * old and new homework values.
     */
    public void setHomeworkInfoParams(String mHomeworkId, String mHomeworkConfigType, String mHomeworkLearnType) {
        this.mHomeworkId = mHomeworkId;
	this.mHomeworkConfigType = mHomeworkConfigType;
	this.mHomeworkLearnType = mHomeworkLearnType;

        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_HOMEWORK_ID, mHomeworkId);
        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_HOMEWORK_CONFIGTYPE, mHomeworkConfigType);
        SharedPreferencesManager.putString("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_HOMEWORK_LEARNTYPE, mHomeworkLearnType);
    }

	public String getHomeworkCallbackUrl() {
		return mHomeworkCallbackUrl;
	}

	public void setHomeworkCallbackUrl(String mHomeworkCallbackUrl) {
		this.mHomeworkCallbackUrl = mHomeworkCallbackUrl;
	}

	/**
     * 配音页面相关回调
     */
    public interface DubingEventCallBack {
	public void onShareInfo(Context context, String url, String pic, String title, String desc);

	public void onCallBackActivity(Context context, String jsonData);
    }
    
    /**
     * Splits on "," and then ":", keeping values as strings: "a:1,b:2" gives {a=1, b=2}, and a
     * repeated key keeps its last value. A pair without ":" or a null input throws inside the try,
     * and the whole result becomes null. For "a:1:2", only "1" is kept.
     */
    public static Map<String,Object> getStringToMap(String str){ 
        try{
            String[] single = str.split(",");  
            Map<String,Object> map = new HashMap<String,Object>();
            for(int i = 0; i < single.length; i++) {  
                String[] tmp = single[i].split(":");
                map.put(tmp[0], tmp[1]);
            }
            return map;  
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    } 
    
    /**
     * Sorts keys ascending and skips values whose trimmed text is empty; a null value becomes
     * "null" and is kept. {b=" 2 ", a="1", c=""} gives "a:1,b:2". A null map is caught and gives
     * "".
     */
    public static String getMapToString(Map<String,Object> map){
        try{
            Set<String> keySet = map.keySet();  
            //将set集合转换为数组  
            String[] keyArray = keySet.toArray(new String[keySet.size()]);  
            //给数组排序(升序)  
            Arrays.sort(keyArray);  
            StringBuilder sb = new StringBuilder();  
            for (int i = 0; i < keyArray.length; i++) {  
                // 参数值为空则跳过，trim()去空格  
                if ((String.valueOf(map.get(keyArray[i]))).trim().length() > 0) {  
                    if(sb.length() > 0){  
                        sb.append(",");  
                    }  
                    sb.append(keyArray[i]).append(":").append(String.valueOf(map.get(keyArray[i])).trim());  
                }  
            }  
            return sb.toString(); 
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
