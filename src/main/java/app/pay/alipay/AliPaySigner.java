/*
 * Gathers a set of named fields from an AliPayRes into a map and joins such a map into a
 * URL-encoded query string of key=value pairs separated by ampersands.
 */
package app.pay.alipay;

import com.fenvetia.bedrock.pay.model.AliPayRes;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ali pay
 *
 */
public class AliPaySigner {
    /**
     * Values are UTF-8 URL-encoded when asked; keys never are, and if encoding fails the raw value
     * is appended.
     */
    private static String buildParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    public static String buildQueryString(Map<String, String> params) {
        // Keys follow the map's own iteration order; for the HashMap built by collectParams that
        // order is unspecified.
        List<String> keys = new ArrayList<String>(params.keySet());
        StringBuilder sb = new StringBuilder();
        // All keys but the last are followed by an ampersand; the last is appended alone, so the
        // map needs at least one entry or keys.get(-1) throws.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            sb.append(buildParam(key, params.get(key), true)).append("&");
        }
        String tailKey = keys.get(keys.size() - 1);
        sb.append(buildParam(tailKey, params.get(tailKey), true));
        return sb.toString();
    }

    public static Map<String, String> collectParams(AliPayRes data) {
        // Nine fields are copied under their API names, ready for buildQueryString.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", data.getApp_id());
        params.put("biz_content", data.getBiz_content());
        params.put("charset", data.getCharset());
        params.put("method", data.getMethod());
        params.put("sign_type", data.getSign_type());
        params.put("timestamp", data.getTimestamp());
        params.put("notify_url", data.getNotify_url());
        params.put("version", data.getVersion());
        params.put("format", data.getFormat());
        return params;
    }
}
