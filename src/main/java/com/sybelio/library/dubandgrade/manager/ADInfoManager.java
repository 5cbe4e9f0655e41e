/*
 * Holds the current ad, its icon data and an external callback in one lazily created singleton,
 * and turns ad click and ad show events into statistics calls. getCommonEventInfo builds the
 * shared JSON fields from the ad. adClickAdView and adShowSmallOrBig each add one field and send
 * the JSON string through the callback. They do this only when both a callback and an ad are set.
 * openCallback forwards button clicks, and clearInfo drops the ad and icon.
 */
package com.sybelio.library.dubandgrade.manager;

import com.sybelio.library.dubandgrade.bean.AdInfo;
import com.sybelio.library.dubandgrade.bean.CommonIconInfo;
import com.sybelio.library.dubandgrade.bridge.IDubAndGradeCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告信息管理类
 */
public class ADInfoManager {
	public static ADInfoManager mAdInfoManager;
	private AdInfo adInfo; // 广告对象
	private CommonIconInfo iconInfo; // icon信息对象
	
	public boolean mVideoAdLoadShow = false; // 视频播放界面广告是否已经加载显示
	public String mVideoAdViewId = ""; // 视频播放界面广告view ID
	
	private IDubAndGradeCallBack callBack; // 外部回调接口对象

	public static synchronized ADInfoManager getInstance() {
		if (mAdInfoManager == null) {
			mAdInfoManager = new ADInfoManager();
		}
		return mAdInfoManager;
	}

	public IDubAndGradeCallBack getCallBack() {
		return callBack;
	}

	public void setCallBack(IDubAndGradeCallBack callBack) {
		this.callBack = callBack;
	}

	public AdInfo getAdInfo() {
		return adInfo;
	}

	public void setAdInfo(AdInfo adInfo) {
		this.adInfo = adInfo;
	}

	public CommonIconInfo getIconInfo() {
		return iconInfo;
	}

	public void setIconInfo(CommonIconInfo iconInfo) {
		this.iconInfo = iconInfo;
	}
	
	/**
	 * Reads three getters on adInfo without a null check, so callers must make sure an ad is set;
	 * both event methods below check this before calling.
	 */
	public JSONObject getCommonEventInfo() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("SourceModule", adInfo.getAdSource());
			obj.put("VideoTitle", adInfo.getVideoTitle());
			obj.put("AdTitle", adInfo.getTitle());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj;
	}
	
	/**
	 * isClose true records the close button label as buttonName; false records the ad title
	 * instead.
	 */
	public void adClickAdView(boolean isClose) {
		if (null != callBack && null != getAdInfo()) {
			JSONObject obj = getCommonEventInfo();
			try {
				if (isClose) {
					obj.put("buttonName", "关闭");
				} else {
					obj.put("buttonName", getAdInfo().getTitle());
				}
				callBack.commonAdStatistics(IDubAndGradeCallBack.TYPE_AD_LOG, "AdClick_VideoPlayer", obj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	/**
	 * isSmall picks the small-window form label; false picks the fully shown label.
	 */
	public void adShowSmallOrBig(boolean isSmall) {
		if (null != callBack && null != getAdInfo()) {
			JSONObject obj = getCommonEventInfo();
			try {
				if (isSmall) {
					obj.put("Form", "小窗口");
				} else {
					obj.put("Form", "全部展示");
				}
				callBack.commonAdStatistics(IDubAndGradeCallBack.TYPE_AD_LOG, "AdShow_VideoPlayer", obj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 清除广告数据
	 */
	public void clearInfo() {
		adInfo = null;
		iconInfo = null;
	}
	
	/**
	 * 设置广告参数
	 * @param isLoadShow
	 * @param viewId
	 */
	public void setAdViewParams(Boolean isLoadShow, String viewId) {
		// isLoadShow is unboxed into a primitive field, so it must not be null.
		mVideoAdLoadShow = isLoadShow;
		mVideoAdViewId = viewId;
	}
	
	/**
	 * 点击按钮回调
	 * @param index
	 * @param title
	 */
	public void openCallback(int index, String title) {
		// Short form of the call below that passes an empty url.
		if (null != getCallBack()) {
			getCallBack().commonClickEvent(index, title, "");
		}
	}
	
	/**
	 * 点击按钮回调
	 * @param index
	 * @param title
	 * @param url
	 */
	public void openCallback(int index, String title, String url) {
		if (null != getCallBack()) {
			getCallBack().commonClickEvent(index, title, url);
		}
	}
}
