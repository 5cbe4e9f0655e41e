/*
 * Sends an upload in three steps. upload asks the UploadApiParameter for its form pairs, and
 * prepareRequest fills in the target URL and cookies and appends an md5 signature over the
 * non-file pairs. Only then is the request handed to the UploadResource singleton together with
 * the callback. The class also serves as its own BaseInfoRequest, supplying the host, cookies and
 * trailing-separator rule.
 */
package app.image.bridge;

import com.sybelio.download.ContentBodyPair;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.UploadResource;
import com.sybelio.download.UploadResourceParams;
import com.sybelio.download.UploadResourceRequest;
import com.sybelio.network.FileBody;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;

import app.config.ServerConfig;

import java.util.Collections;
import java.util.List;

public class ResourceUploader implements UploadResourceRequest.BaseInfoRequest {

    /**
     * A null parameter returns at once, and the callback is not invoked.
     */
    public static void upload(final UploadApiParameter apiParameter, GetResourcesObserver callback, String apiPath) {
        if (apiParameter == null) {
            return;
        }
        ResourceUploader resourceUploader = new ResourceUploader();
        UploadResourceParams uploadResourceParams = apiParameter.buildParameter();
        // This must run before getUploadResource, because it adds the URL, cookies and sig to the
        // same params object. The empty key means no uniqueKey query is appended.
        resourceUploader.prepareRequest(apiPath, "", resourceUploader, uploadResourceParams);
        UploadResource.getInstance().getUploadResource(callback, uploadResourceParams);
    }

    private void prepareRequest(String apiPathNew, String key, UploadResourceRequest.BaseInfoRequest baseRequest, UploadResourceParams uploadResourceParams) {
        String url;
        // A path starting with "http" is used as is. Otherwise it is appended to the base host, so
        // "api/up" becomes the app host plus "/api/up".
        if (apiPathNew.startsWith("http")) {
            url = apiPathNew;
        } else {
            url = baseRequest.getBaseHost().concat(apiPathNew);
        }

        if (!Utils.isStringEmpty(key)) {
            url = url + "?uniqueKey=" + NativeUtil.md5(key);
        }
        uploadResourceParams.setmUrl(url);
        uploadResourceParams.setmCookies(baseRequest.getCookies());
        List<ContentBodyPair> pair = uploadResourceParams.getPostData();
        // Pairs are sorted first so the signed string follows ContentBodyPair's natural order
        // rather than insertion order.
        Collections.sort(pair);
        StringBuffer sb = new StringBuffer();
        String value = "";
        if (pair != null) {
            for (ContentBodyPair entry : pair) {
                // File parts are left out of the signature; only string pairs are written as
                // name=value&.
                if (!(entry.getContentBody() instanceof FileBody)) {
                    try {
                        sb.append(entry.getName());
                        sb.append("=");
                        value = entry.getContentBody().toString();
                        sb.append(value);
                        sb.append("&");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // ifNeedAnd is false here, so the trailing & is dropped. For example, a sorted list of
            // a=1, a file and b=2 signs "a=1&b=2".
            if (!baseRequest.ifNeedAnd()) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // sig is added only after the string is built, so it is never part of its own input.
            uploadResourceParams.addStringPair("sig", NativeUtil.md5(sb.toString()));
        }
    }

    @Override
    public String getBaseHost() {
        return ServerConfig.getAppHost() + "/";
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public String getCookies() {
        // Cookies are looked up for the API host, while the URL base comes from the app host.
        return YrCookieManager.getCookiesByUrl(ServerConfig.getApiHost());
    }

    @Override
    public boolean ifNeedAnd() {
        return false;
    }
}
