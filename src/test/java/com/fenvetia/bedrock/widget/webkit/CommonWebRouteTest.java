package com.fenvetia.bedrock.widget.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import com.sybelio.utils.SharedPreferencesManager;

import stub.server.AppStubServer;

/**
 * The web route opens the stand-in server's page in CommonWebViewFragment; a call the page makes on
 * the JS bridge reaches native code, which answers the page through its vox.task callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonWebRouteTest {
    private AppStubServer server;

    @Before
    public void startServer() throws Exception {
        server = new AppStubServer("YOUR_SIGN_KEY").start();
        // The app's start (SdkInitHelper.preSyncInit) hands the preferences their context first.
        SharedPreferencesManager.createInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void bridgeCallReachesNativeAndAnswersThePage() {
        String url = server.getBaseUrl() + "/web/test.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", url);
        ActivityController<CommonWebViewActivity> controller =
                Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        CommonWebViewFragment fragment = controller.get().getWebFragment();
        assertNotNull(fragment);
        CommonWebView webView = CommonWebViewFragment.factory.getCommonWebView(fragment);
        assertNotNull(webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());

        CommonJsCallNativeBridge bridge =
                (CommonJsCallNativeBridge) shadow.getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);
        assertNotNull(bridge);
        assertEquals("false", bridge.getAppIsLogin());

        bridge.checkMicrophonePermission();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vox.task.microphonePermissionCallback(false)", shadow.getLastEvaluatedJavascript());
    }
}
