/*
 * Sends file uploads through the UploadResourceRequest singleton, passing a new instance of this
 * class as the base-info provider. That provider supplies the host from BaseAppInfoConfig, the
 * cookies for that host, an empty secret key and false for ifNeedAnd.
 */
package com.sybelio.dub.upload;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.UploadApiParameter;

public class UploadRequestManager implements UploadResourceRequest.BaseInfoRequest {
    public static final String COMMON_UPLOAD_PATH = "/v1/user/file/upload.vpage";//通用文件上传
    public static final String DUBING_UPLOAD_PATH = "/v1/user/file/dubbing/upload.vpage";//配音文件上传

    /**
     * Uses COMMON_UPLOAD_PATH; call the three-argument overload with DUBING_UPLOAD_PATH for
     * dubbing files.
     */
    public static void request(UploadApiParameter uploadApiParameter, GetResourcesObserver observer) {
        // The instanceof test is true for any non-null argument, so a null parameter sends nothing
        // and the observer is never called.
        if (uploadApiParameter instanceof UploadApiParameter) {
            UploadApiParameter requestParameter = uploadApiParameter;
            UploadResourceRequest.getInstance().getUploadResource(new UploadRequestManager(), COMMON_UPLOAD_PATH, observer,
                    requestParameter);
        }

    }

    public static void request(UploadApiParameter uploadApiParameter, GetResourcesObserver observer, String uploadPath) {
        if (uploadApiParameter instanceof UploadApiParameter) {
            UploadApiParameter requestParameter = uploadApiParameter;
            UploadResourceRequest.getInstance().getUploadResource(new UploadRequestManager(), uploadPath, observer,
                    requestParameter);
        }

    }

    @Override
    public String getBaseHost() {
        return BaseAppInfoConfig.getHost();
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public boolean ifNeedAnd() {
        return false;
    }

    @Override
    public String getCookies() {
        // Cookies are looked up for the same host that getBaseHost returns.
        return YrCookieManager.getCookiesByUrl(BaseAppInfoConfig.getHost());
    }
}
