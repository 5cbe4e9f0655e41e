package com.sybelio.library.checknetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.NetworkUtils;
import com.sybelio.utils.Utils;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Network checks of the check tools and the CDN probe of the image-domain selection.
 */
public class CheckNetUtils {

    private static final int TIMEOUT_MS = 3000;

    public interface CdnSmoothCallBack {
        void onResult(boolean state, String domain);
    }

    /**
     * Probes a CDN domain off the main thread: it is smooth when it answers an HTTP request within
     * 3 s. The result comes back on the main thread with the domain as given.
     */
    public static void checkCdnSmooth(final String domain, final CdnSmoothCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean state = !Utils.isStringEmpty(domain) && httpCode(toUrl(domain)) > 0;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onResult(state, domain);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * This machine's network state, one line per check: connection, type, DNS and reachability of
     * the app server. Blocks; call it off the main thread.
     */
    public static List<String> checkNetwork(Context context) {
        List<String> result = new ArrayList<>();
        boolean available = NetworkUtils.isNetworkAvailable(context);
        result.add("网络连接：" + (available ? "已连接" : "未连接"));
        result.add("网络类型：" + NetworkUtils.getCurrentNetType(context));
        String url = toUrl(BaseAppInfoConfig.getHost());
        String host = "";
        try {
            host = new URL(url).getHost();
            InetAddress address = InetAddress.getByName(host);
            result.add("域名解析：" + host + " → " + address.getHostAddress());
        } catch (Exception e) {
            result.add("域名解析：" + host + " 失败");
        }
        int code = httpCode(url);
        result.add("服务器连接：" + (code > 0 ? "成功(" + code + ")" : "失败"));
        return result;
    }

    private static String toUrl(String domain) {
        if (domain == null) {
            return "";
        }
        return domain.startsWith("http://") || domain.startsWith("https://") ? domain : "https://" + domain;
    }

    /** The HTTP status of a HEAD request, or -1 when the server cannot be reached. */
    private static int httpCode(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            return connection.getResponseCode();
        } catch (Exception e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
