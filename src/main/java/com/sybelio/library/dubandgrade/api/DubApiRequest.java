/*
 * Sends a signed request to the dubbing server for one DubReqType. The constructor installs a
 * parser and an internal ApiListener in the base ApiRequest. buildParameter adds common fields and
 * an MD5 signature, and getBaseReqUri and getCookies point the request at the host resolved by
 * DubConfig. The internal listener turns replies that carry an error message into onApiError calls
 * on the caller's DubCraftApiListener, so callers see one success path and one error path.
 */
package com.sybelio.library.dubandgrade.api;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.library.dubandgrade.DubConfig;
import com.sybelio.logger.YrLogger;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiListener;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 配音服务端请求
 */
public class DubApiRequest<P extends ApiParameter, R extends DubApiResponseData> extends
        ApiRequest<P, R> {
    /**
     * Parameter whose value names one key to leave out of the signature; this parameter itself is
     * never signed but is still sent.
     */
    public final static String REQUESET_IS_NEED_SIG = "is_need_sig";
    public YrLogger mLogger = new YrLogger("DubApiRequest");
    /** 请求参数 */
    private P mReqParameter = null;

    /**
     * The caller's callback; when it is null, results are dropped.
     */
    public DubCraftApiListener mTingApiListener = null;

    private ApiListener mApiListener = new ApiListener() {

        @Override
        public void onApiCompleted(ApiResponseData responseData) {

            if (mTingApiListener != null) {
                // DubApiDataParser sets an error message only in its non-success branch, so a
                // message marks a business error. Example: result "900" reaches onApiError(-1,
                // "请重新登录!").
                if (responseData instanceof DubApiResponseData
                        && !Utils.isStringEmpty(((DubApiResponseData) responseData)
                                .getErrorMessage())) {
                    mTingApiListener.onApiError(
                            ((DubApiResponseData) responseData).getBusinessErrorCode(),
                            ((DubApiResponseData) responseData).getErrorMessage());
                } else {
                    mTingApiListener.onApiCompleted(responseData);
                }
            }
        }

        @Override
        public void onApiError(int errorCode) {

            if (mTingApiListener != null) {
                // Errors reported by the base request carry only a code, so the message passed on
                // is empty.
                mTingApiListener.onApiError(errorCode, "");
            }
        }
    };

    /** 请求类型，构造时为空则抛错 */
    public DubReqType mReqType;

    public DubApiRequest(DubReqType reqType, DubApiDataParser<R> parser,
            DubCraftApiListener tingApiListener) {
        // Instance fields such as mApiListener cannot be used while super() runs, so the base is
        // built with nulls and given the parser and listener right after.
        super(null, (ApiListener) null);
        super.setParams(parser == null ? new DubApiDataParser<R>(reqType) : parser, mApiListener);
        this.mTingApiListener = tingApiListener;
        // A null type throws NullPointerException here, after the parser has already been set.
        Objects.requireNonNull(reqType, "Smblog Api request type is null");
        mReqType = reqType;
    }

    public DubApiRequest(DubReqType reqType, DubCraftApiListener tingApiListener) {
        // getParserByType returns null for every type, so this path gets a default
        // DubApiDataParser for reqType.
        this(reqType, (DubApiDataParser<R>) DubParserFactory.getParserByType(reqType), tingApiListener);
    }

    public DubApiRequest(DubReqType reqType) {
        // With no listener, replies are parsed but no caller is notified.
        this(reqType, null);
    }

    /**
     * 添加通用请求参数
     */
    @Override
    public ApiParamMap buildParameter(P parameter) {
        ApiParamMap params = parameter.buildParameter();
        String needSigName = "";
        if (params.get(REQUESET_IS_NEED_SIG) != null) {
            needSigName = params.get(REQUESET_IS_NEED_SIG).value;
        }
        // 添加通用参数
        params.put("app_key", new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
        String sessionKey = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_session_key", "");
        // session_key is sent and signed only when a login session is stored.
        if (!Utils.isStringEmpty(sessionKey)) {
            params.put("session_key", new ApiParamMap.ParamData(sessionKey, true));
        }
        String sigString = "";

        // The signature covers app_key and session_key, added above, but not sys, ver, channel or
        // the device fields added after it. Keys are sorted and joined as key=value pairs
        // separated by &, skipping the excluded key and is_need_sig. Example: a=1 and b=2 with app
        // key K give "a=1&app_key=K&b=2".
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            if (!Utils.isStringEmpty(needSigName) && key.equals(needSigName)) {
                continue;
            }
            if (key.equals(REQUESET_IS_NEED_SIG)) {
                continue;
            }
            sigString += key + "=" + params.get(key).value + "&";
        }
        if (!Utils.isStringEmpty(sigString)) {
            // Drops the trailing & left by the loop.
            sigString = sigString.substring(0, sigString.length() - 1);
        }

        String sig = NativeUtil.md5(sigString);
        params.put("sig", new ApiParamMap.ParamData(sig, true));

        params.put("sys", new ApiParamMap.ParamData("android", true));
        params.put("ver", new ApiParamMap.ParamData(Utils.getVersionName(ContextProvider.getApplicationContext()), true));
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if (Utils.isStringEmpty(channel)) {
            // Falls back to a fixed channel when the manifest meta-data is missing.
            channel = "100101";
        }
        params.put("channel", new ApiParamMap.ParamData(channel, true));
        params.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceId(), true));
        params.put("app_product_id", new ApiParamMap.ParamData(AppBaseLayoutConfig.getProductId(), true));
        params.put("model", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getDeviceName(), true));
        params.put("system_version", new ApiParamMap.ParamData(DeviceInfoManager.getDeviceInfo().getAndroidVersion(), true));

        return params;
    }

    @Override
    public Uri getBaseReqUri() {

        // 拼出url
        Uri.Builder builder = generateUri(DubConfig.YR_SMBLOG_SCHEME, DubConfig.YR_SMBLOG_AUTHORITY,
                DubReqType.getPathByReqType(mReqType)).buildUpon();
        return builder.build();
    }

    @Override
    public String getCookies() {
        return YrCookieManager.getCookiesByUrl(DubConfig.YR_HOST);
    }

    public P getParameter() {
        return mReqParameter;
    }

    @Override
    public void request(P param) {
        // Stored before sending so that getParameter returns the parameters of the latest request.
        mReqParameter = param;
        super.request(param, true);
    }
}
