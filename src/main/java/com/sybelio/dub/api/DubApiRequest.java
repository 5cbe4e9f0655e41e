/*
 * Sends one dub API call. The constructor installs a parser and mApiListener, which wraps the
 * caller's DubCraftApiListener, and request stores the parameter and hands it to ApiRequest. The
 * overridden buildParameter, getBaseReqUri and getCookies supply the signed fields, the URL path
 * chosen by mReqType and the cookies for the configured host. On completion, a response with a
 * non-empty error message goes to onApiError and is logged with its raw text; any other response
 * goes to onApiCompleted.
 */
package com.sybelio.dub.api;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.network.api.NetworkError;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 配音网络请求实体类 通过一个RequestParam,根据DubReqType去请求不同接口返回不同的ResponseData
 * 
 * @param <P>
 *            param类，根据DubReqType变化而变化，http 请求的参数
 * @param <R>
 *            ResponseData类，根据DubReqType变化而变化，http
 *            请求获得的响应内容,剥离data内容，所以不同的data去不同的data实体类请求
 */
public class DubApiRequest<P extends ApiParameter, R extends DubApiResponseData> extends
		ApiRequest<P, R> {

	/**
	 * Names a parameter key whose value is one other key to leave out of the signature; this key
	 * itself is never signed either.
	 */
	public static final String REQUESET_IS_NEED_SIG = "is_need_sig";

	public YrLogger mLogger = new YrLogger("DubApiRequest");

	private P mReqParameter = null;

	public DubCraftApiListener mTingApiListener = null;

	public DubReqType mReqType = null;
	
	/**
	 * Turns a completed response that carries an error message into onApiError, so the caller gets
	 * a business failure through the same callback as a transport error.
	 */
	private ApiListener mApiListener = new ApiListener() {

		@Override
		public void onApiError(int errCode) {

			if (mTingApiListener != null) {
				// Transport errors have no message, so an empty string is passed.
				mTingApiListener.onApiError(errCode, "");
			}
		}

		@Override
		public void onApiCompleted(ApiResponseData data) {

			if (mTingApiListener != null) {

				if ((data instanceof DubApiResponseData)
						&& !Utils.isStringEmpty(((DubApiResponseData) data)
								.getErrorMessage())) {
					mTingApiListener.onApiError(
							((DubApiResponseData) data)
									.getBusinessErrorCode(),
							((DubApiResponseData) data).getErrorMessage());

					
					// Any exception while building the log entry, such as from getBaseReqUri, is
					// printed and swallowed, so the error callback already made is unaffected.
					try {
						String strRawData = ((DubApiResponseData) data).getRawData();
						
						DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_SUBMIT_HW,
								DubDataLogConstants.OP_PARSE_ERRORINFO, getBaseReqUri().toString(),
								"onApiCompleted error:" + strRawData);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				} else {
					mTingApiListener.onApiCompleted(data);
				}
			}
		}

	};

	public DubApiRequest(DubReqType reqType, DubCraftApiListener listener) {

		// A null reqType throws inside getParserByType here; otherwise it returns null, so a plain
		// DubApiDataParser is built in the three-argument constructor.
		this(reqType, (DubApiDataParser<R>) DubParserFactory.getParserByType(reqType), listener);
		
	}
	
	public DubApiRequest(DubReqType reqType) {

		this(reqType, null);
		
	}
	
	public DubApiRequest(DubReqType reqType, DubApiDataParser<R> parser, DubCraftApiListener listener) {

		// mApiListener is already set at this point because field initializers run right after
		// super() returns.
		super(null, null);

		super.setParams(parser == null ? new DubApiDataParser<R>(reqType)
				: parser, mApiListener);

		mTingApiListener = listener;

		Objects.requireNonNull(reqType, "Smblog Api request type is null");

		mReqType = reqType;
	}

	@Override
	public ApiParamMap buildParameter(P parameter) {
		// Only the parameter's own fields plus app_key and session_key are signed; every field put
		// after sig is sent unsigned.
		ApiParamMap ret = parameter.buildParameter();

		String sigString = "";
		String noSigKey = "";

		if (null != ret.get(REQUESET_IS_NEED_SIG)) {
			noSigKey = ret.get(REQUESET_IS_NEED_SIG).value;
		}

		ret.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));

		String sessionKey = SharedPreferencesManager.getString("shared_preferences_set", "login_session_key", "");

		ret.put("session_key", new ApiParamMap.ParamData(sessionKey, true));
		
		List<String> keyList = new ArrayList<String>(ret.keySet());
		// Sorting fixes the order of the signed string, e.g. keys b=2 and a=1 give "a=1&b=2"
		// before MD5.
		Collections.sort(keyList);
		
		for (String key : keyList) {
			
			if (Utils.isStringEmpty(noSigKey)
					|| (!Utils.isStringEmpty(noSigKey) && !(key.equals(noSigKey)))) {

				if (!key.equals(REQUESET_IS_NEED_SIG)) {

					sigString += key + "=" + ret.get(key).value + "&";
				}
			}
		}

		if (!Utils.isStringEmpty(sigString)) {
			// Drops the trailing ampersand left by the loop.
			sigString = sigString.substring(0, sigString.length() - 1);
		}
		
		// 加密验证串
		sigString = NativeUtil.md5(sigString);

		ret.put("sig", new ApiParamMap.ParamData(sigString, true));
		
		sigString = sigString + "___________"
				+ sessionKey;

		ret.put("sys",
				new ApiParamMap.ParamData("android", true));
		ret.put("ver",
				new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider
						.getApplicationContext()), true));
		String channelid = Utils.getMetaData(ContextProvider
				.getApplicationContext(), "UMENG_CHANNEL");
		// An empty channel meta-data value falls back to a fixed default.
		channelid = Utils.isStringEmpty(channelid) ? "100101" : channelid;
		ret.put("channel",
				new ApiParamMap.ParamData(channelid, true));

		ret.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));

		ret.put("app_product_id", new ApiParamMap.ParamData(
				AppBaseLayoutConfig.getProductId(), true));

		ret.put("model", new ApiParamMap.ParamData(
				DeviceInfoManager.getDeviceInfo().getDeviceName(), true));

		ret.put("system_version", new ApiParamMap.ParamData(
				DeviceInfoManager.getDeviceInfo().getAndroidVersion(), true));

		
		return ret;
	}

	@Override
	public Uri getBaseReqUri() {

		// path replaces only the path, so scheme, host and port come from the configured host.
		Uri.Builder uriBuilder = Uri.parse(BaseAppInfoConfig.getHost())
				.buildUpon();
		uriBuilder.path(DubReqType.getPathByReqType(mReqType));
		return uriBuilder.build();
	}

	@Override
	public String getCookies() {
		return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
	}

	public P getParameter() {
		return mReqParameter;
	}

	
	@Override
	public void parseErrorInfo(String url, NetworkError error) {

		try {
			super.parseErrorInfo(url, error);
			
			// Extra logging needs a response; the parent's handling above runs whether or not one
			// exists, and any exception is printed and swallowed.
			if (error != null && error.getNetworkResponse() != null) {
				
				String data = error.getNetworkResponse().getData();
				
				String strHead = "";
				Map<String, String> head = error.getNetworkResponse().getHeaders();
				if (head != null) {
					strHead = head.toString();
				}

				DubingStatisticsRequestLogManager.onEventRealTimeInfos(DubDataLogConstants.MODULE_SUBMIT_HW, DubDataLogConstants.OP_PARSE_ERRORINFO, url, "data:" + data, "head:" + strHead);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 普通网络请求函数
	 */
	@Override
	public void request(P parameter) {

		// 记录请求参数
		mReqParameter = parameter;

		// Stores the parameter first so getParameter returns it afterwards; the boolean is passed
		// to ApiRequest unchanged.
		request(mReqParameter, true);
	}
}
