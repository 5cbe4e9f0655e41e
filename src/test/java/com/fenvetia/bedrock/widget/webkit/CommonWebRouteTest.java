/*
 * Robolectric tests check that routes open web screens and that the JS bridge links a page to
 * native code. open navigates a route, takes the intent Robolectric recorded, checks its target
 * class and builds the activity. The tests then take the CommonWebView from the activity's
 * fragment and the CommonJsCallNativeBridge registered on it. Calling bridge methods directly
 * enters native code as page JavaScript would, and native replies are read as the last JavaScript
 * the web view evaluated. A server started once per class serves the page and media and keeps logs
 * that the ad test searches.
 */
package com.fenvetia.bedrock.widget.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.ConfigStore;

import com.fenvetia.bedrock.Idle;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.testweb.TestWebActivity;
import com.fenvetia.bedrock.widget.ShareDialogFragment;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.library.dubandgrade.view.StudentDubVideoPlayView;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stub.server.AppStubServer;

/**
 * Route yq_web opens the stand-in server's page in CommonWebViewFragment; a call the page makes on
 * the JS bridge reaches native code, which answers the page through its vox.task callback. The
 * test page (route test_web) opens the URL typed into it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebRouteTest {
    /**
     * Static, so one server started in startServer serves every test in the class.
     */
    private static AppStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void consentedAndSignedOut() {
        // Every test starts signed out; the bridge's login check relies on this.
        ConfigHelper.INSTANCE.isLicenceShown(true);
        LoginUtils.INSTANCE.clearLoginState();
    }

    /**
     * Runs every main-looper task falling due within the given seconds, delayed posts included.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens a route as the app does and builds the activity it started. */
    private static Activity open(String route, java.util.Map<String, Object> params, Class<? extends Activity> screen) {
        // params may be null, as for test_web. Checking the intent's class first turns a wrong
        // route into a clear assertion failure rather than a cast error in the caller.
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), route, params, false, null);
        idle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(1);
        return activity;
    }

    @Test
    public void webRouteOpensThePageAndTheBridgeAnswersIt() {
        String url = server.getBaseUrl() + "/web/test.html";
        CommonWebViewActivity activity = (CommonWebViewActivity) open("yq_web",
                Collections.singletonMap("url", url), CommonWebViewActivity.class);

        CommonWebView webView = CommonWebViewFragment.factory.getCommonWebView(activity.getWebFragment());
        assertNotNull(webView);
        ShadowWebView shadow = shadowOf(webView);
        // The loaded URL must equal the url param exactly, so the route passes it through
        // unchanged.
        assertEquals(url, shadow.getLastLoadedUrl());

        CommonJsCallNativeBridge bridge =
                (CommonJsCallNativeBridge) shadow.getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);
        assertNotNull(bridge);
        // Signed out by the @Before method, so the bridge reports the string false.
        assertEquals("false", bridge.getAppIsLogin());

        // The page asks for the microphone: native code checks the permission and answers the page.
        bridge.checkMicrophonePermission();
        idle(1);
        // Without RECORD_AUDIO the callback gets false; after granting it the same call gives
        // true, so the permission is read at call time.
        assertEquals("vox.task.microphonePermissionCallback(false)", shadow.getLastEvaluatedJavascript());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        bridge.checkMicrophonePermission();
        idle(1);
        assertEquals("vox.task.microphonePermissionCallback(true)", shadow.getLastEvaluatedJavascript());
    }

    @Test
    public void testPageOpensTheTypedUrl() {
        String url = server.getBaseUrl() + "/web/test.html";
        // test_web takes no params, so null is passed.
        Activity activity = open("test_web", null, TestWebActivity.class);
        ((EditText) activity.findViewById(R.id.inputView)).setText(url);
        activity.findViewById(R.id.openView).performClick();
        idle(1);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The typed URL travels in the extra load_url, and the page built from that intent must
        // load it.
        assertEquals(url, next.getStringExtra("load_url"));
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, next).setup().get();
        idle(1);
        assertEquals(url, shadowOf(CommonWebViewFragment.factory.getCommonWebView(page.getWebFragment())).getLastLoadedUrl());
    }

    @Test
    public void aPausedPagePlayerShowsItsAdWhoseTapOpensTheLandingPageAndItsShareIconShares() throws Exception {
        ConfigStore.INSTANCE.setVisitorMode(false); // consented: statistics are sent
        CommonWebViewActivity activity = (CommonWebViewActivity) open("yq_web",
                Collections.singletonMap("url", server.getBaseUrl() + "/web/test.html"), CommonWebViewActivity.class);
        CommonJsCallNativeBridge page = (CommonJsCallNativeBridge) shadowOf(CommonWebViewFragment.factory
                .getCommonWebView(activity.getWebFragment())).getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);

        // The page plays a clip in its player, with pause ad slot 2001 and a share icon, and the user pauses it.
        page.playerVideo("{\"id\":\"v1\",\"voiceDubbingType\":4,\"fullScreen\":false,\"pauseArtId\":\"2001\","
                + "\"urlList\":[\"" + server.getBaseUrl() + "/media/dub_video_v1.mp4\"],\"icons\":[{\"iconId\":\"1000\"}],"
                + "\"share\":{\"title\":\"Peppa\",\"url\":\"" + server.getBaseUrl() + "/media/share.html\"}}");
        // The player view lives in the web activity's own layout rather than in the page.
        StudentDubVideoPlayView player = activity.findViewById(R.id.primary_dub_video_play_view);
        // Robolectric decodes no video: the clip's start fails first, then the page's seek plays it.
        Idle.until(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_ERROR, Duration.ofMillis(100));
        page.playerVideoSeekTime("{\"startTime\":0,\"endTime\":5}");
        idle(1);
        // Tapping start while it plays pauses the clip, which brings up the pause ad: its picture
        // must load as a bitmap and show along with its close button.
        player.findViewById(R.id.dubing_player_start).performClick();
        ImageView picture = player.findViewById(R.id.ad_video_ad_img);
        Idle.until(() -> picture.getDrawable() instanceof BitmapDrawable, Duration.ofMillis(100));
        assertTrue(picture.isShown() && picture.getDrawable() instanceof BitmapDrawable);
        assertTrue(player.findViewById(R.id.ad_video_ad_close).isShown());

        // A tap on the picture opens the ad's landing page and posts the click.
        player.findViewById(R.id.ad_video_ad_view).performClick();
        idle(1);
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The landing page opens in a web screen through the extra load_url, with the ad id 30001
        // at the end of its path.
        assertEquals("https://www.adserver.example/landing/30001", landing.getStringExtra("load_url"));
        // The click report reaches the server asynchronously, so the logs are polled for op click
        // before the ad id is checked.
        Idle.until(() -> server.getLogs().toString().contains("\"op\":\"click\""));
        assertTrue(server.getLogs().toString(), server.getLogs().toString().contains("\"ad_id\":\"30001\""));

        // The share icon opens the share dialog.
        ((RecyclerView) player.findViewById(R.id.parent_icon_list_view)).getChildAt(0).performClick();
        idle(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") instanceof ShareDialogFragment);
        // A static call that releases every player, so no playback state is left for later tests.
        JCVideoPlayer.releaseAllVideos();
    }
}
