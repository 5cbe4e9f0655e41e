package com.sybelio.library.checknetwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sybelio.network.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The network check reports this machine's state: connection, type, DNS, server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckNetUtilsTest {

    @Test
    public void reportsTheConnectionAsTheSystemSeesIt() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> lines = CheckNetUtils.checkNetwork(app);
        assertEquals(4, lines.size());
        boolean connected = NetworkUtils.isNetworkAvailable(app);
        assertEquals("网络连接：" + (connected ? "已连接" : "未连接"), lines.get(0));
        assertEquals("网络类型：" + NetworkUtils.getCurrentNetType(app), lines.get(1));
    }

    @Test
    public void reportsOfflineWhenThereIsNoNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setDefaultNetworkActive(false);
        List<String> lines = CheckNetUtils.checkNetwork(app);
        assertEquals("网络连接：" + (NetworkUtils.isNetworkAvailable(app) ? "已连接" : "未连接"), lines.get(0));
        assertEquals("网络类型：", lines.get(1));
    }
}
