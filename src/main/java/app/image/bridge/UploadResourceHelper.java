/*
 * Supplies the request settings that UploadResourceRequest reads, built from ServerConfig's API
 * host. startUpload passes a new helper to the shared UploadResourceRequest instance each time it
 * starts an upload.
 */
package app.image.bridge;

import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.UploadApiParameter;

import app.config.ServerConfig;

public class UploadResourceHelper implements UploadResourceRequest.BaseInfoRequest {
    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public String getCookies() {
        // Cookies are looked up for the same host that getBaseHost returns, without the trailing
        // slash.
        return YrCookieManager.getCookiesByUrl(ServerConfig.getApiHost());
    }

    @Override
    public String getBaseHost() {
        // Same host as getCookies with a single slash appended.
        return ServerConfig.getApiHost() + "/";
    }

    @Override
    public boolean ifNeedAnd() {
        return false;
    }

    public static void startUpload(UploadApiParameter apiParameter, GetResourcesObserver getResourcesObserver, String resourceKey) {
        // A null apiParameter makes the call a no-op: no request starts and the observer is not
        // handed on.
        if (apiParameter != null) {
            UploadResourceRequest.getInstance().getUploadResource(new UploadResourceHelper(), resourceKey, getResourcesObserver, apiParameter);
        }
    }
}
