/*
 * Builds the signed request for the record endpoint. The URI is the configured host plus a fixed
 * path, and cookies come from that same host. buildParameter adds the app key and the stored
 * session key, signs the sorted parameters, then appends client details. The parser given to the
 * base class turns the reply into a GetRecordResponseData.
 */
package com.sybelio.library.recordengine.request;

import android.net.Uri;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.ApiParamMap;
import com.sybelio.network.api.ApiParameter;
import com.sybelio.network.api.ApiRequest;
import com.sybelio.network.api.ResponseListener;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetRecordModeRequest<P extends ApiParameter, R extends GetRecordResponseData> extends
        ApiRequest<P, R> {
    private final static String PATH_POST_GET_RECORD = "/client/getapprecord.vpage";

    public GetRecordModeRequest(ResponseListener<R> listener) {
        super(new GetRecordDataParse<R>());
        setParams(new GetRecordDataParse<R>(), listener);
    }

    @Override
    public Uri getBaseReqUri() {
        return Uri.parse(new StringBuilder(BaseAppInfoConfig.getHost()).append(PATH_POST_GET_RECORD)
                .toString());
    }

    @Override
    public String getCookies() {
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }

    @Override
    public ApiParamMap buildParameter(P parameter) {
        ApiParamMap map = parameter.buildParameter();
        String url = "";
        String mSessionKey = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_session_key", "");
        map.put("app_key",
                new ApiParamMap.ParamData(BaseAppInfoConfig.getAppKey(), true));
        map.put("session_key", new ApiParamMap.ParamData(mSessionKey, true));
        // Keys are sorted so the signed string does not depend on the order the map was filled in.
        // For app_key=A, page=1, session_key=S it becomes "app_key=A&page=1&session_key=S" once
        // the trailing '&' is cut.
        List<String> keys = new ArrayList<String>(map.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            url += key + "=" + ((ApiParamMap.ParamData) map.get(key)).value + "&";
        }
        if (!Utils.isStringEmpty(url)) {
            url = url.substring(0, url.length() - 1);
        }
        String sig = NativeUtil.md5(url);
        // sig is computed before sys, ver, channel and uuid are added, so those four fields are
        // not part of the signed string.
        map.put("sig", new ApiParamMap.ParamData(sig, true));
        map.put("sys", new ApiParamMap.ParamData(
                "android", true));
        map.put("ver", new ApiParamMap.ParamData(Utils
                .getVersionName(ContextProvider.getApplicationContext()), true));
        String channel = Utils.getMetaData(ContextProvider.getApplicationContext(), "UMENG_CHANNEL");
        if (Utils.isStringEmpty(channel)) {
            // Fallback channel, used when the manifest metadata entry is missing or empty.
            channel = "100101";
        }
        map.put("channel", new ApiParamMap.ParamData(channel, true));
        map.put("uuid", new ApiParamMap.ParamData(DeviceInfoManager
                .getDeviceInfo().getDeviceId(), true));
        return map;
    }

}
