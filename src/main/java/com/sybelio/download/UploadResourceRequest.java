/*
 * Turns an UploadApiParameter into signed upload parameters and hands them to UploadResource. It
 * resolves the URL against the server's base host, attaches its cookies, sorts fields by name, and
 * signs the text fields with an md5 over name=value pairs plus the secret key.
 */
package com.sybelio.download;

import com.sybelio.network.FileBody;
import com.sybelio.network.api.UploadApiParameter;
import com.sybelio.utils.NativeUtil;
import com.sybelio.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * Uploads an UploadApiParameter to the base host of a BaseInfoRequest: URL = host + path, its
 * cookies, and a "sig" over the sorted text fields (secret key appended).
 */
public class UploadResourceRequest {

    /** Host, cookies and signing rule of one upload server. */
    public interface BaseInfoRequest {
        String getBaseHost();

        String getSecretKey();

        boolean ifNeedAnd();

        String getCookies();
    }

    private static UploadResourceRequest sInstance;

    public static synchronized UploadResourceRequest getInstance() {
        if (sInstance == null) {
            sInstance = new UploadResourceRequest();
        }
        return sInstance;
    }

    public void getUploadResource(BaseInfoRequest baseInfo, String path, GetResourcesObserver observer,
                                  UploadApiParameter parameter) {
        UploadResourceParams params = parameter.buildParameter();
        // A path already starting with http is used as is; any other path is appended to the base
        // host.
        String url = path != null && path.startsWith("http") ? path : baseInfo.getBaseHost() + path;
        params.setmUrl(url);
        params.setmCookies(baseInfo.getCookies());
        List<ContentBodyPair> pairs = params.getPostData();
        // Sorts in place, so the fields are also posted in name order.
        Collections.sort(pairs);
        StringBuilder sb = new StringBuilder();
        for (ContentBodyPair pair : pairs) {
            if (!(pair.getContentBody() instanceof FileBody)) {
                sb.append(pair.getName()).append('=').append(pair.getContentBody()).append('&');
            }
        }
        // For example, fields b=2 and a=1 give "a=1&b=2&"; without ifNeedAnd the trailing & is
        // dropped to "a=1&b=2" before the secret is appended.
        if (!baseInfo.ifNeedAnd() && sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String secret = baseInfo.getSecretKey();
        if (!Utils.isStringEmpty(secret)) {
            sb.append(secret);
        }
        // sig is added after the string is built, so it is never part of its own input and is
        // posted last.
        params.addStringPair("sig", NativeUtil.md5(sb.toString()));
        UploadResource.getInstance().getUploadResource(observer, params);
    }
}
