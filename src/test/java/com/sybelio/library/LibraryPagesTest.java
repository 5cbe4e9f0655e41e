/*
 * Robolectric tests for three pages of the app, all run against a stub HTTP server started once
 * for the class. One test uploads an image through the OSS upload screen, one opens the live room
 * from a web page and sees the switched-off prompt, and one checks that the app's start installed
 * its crash handler. Because methods run in name order, the live-room test runs first, then the
 * crash-handler test, then the upload test.
 */
package com.sybelio.library;

import static com.fenvetia.bedrock.Idle.idle;
import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.splash.SplashActivity;
import com.fenvetia.bedrock.widget.webkit.CommonJsCallNativeBridge;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewFragment;
import com.sybelio.upload.ativity.OSSUpLodActivity;
import com.sybelio.utils.ContextProvider;

import app.crash.CrashHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.server.AppStubServer;

/** The library pages of the running app: the OSS image upload screen, the live room when switched off, crashes. */
@RunWith(RobolectricTestRunner.class)
// The app's once-only init keeps the first test's Application (ContextProvider, the activity lifecycle
// callbacks that track the current activity), so the test that needs the current activity runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LibraryPagesTest {

    /**
     * Shared by all tests; only the live-room test reads its base URL.
     */
    private static AppStubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Depth-first search for the first TextView whose text equals `text` character for character;
     * it returns null when nothing matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theUploadScreenSendsTheChosenImageToOss() throws Exception {
        // Seven bytes framed by the JPEG start and end markers, so the stored copy can be compared
        // byte for byte.
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File chosen = new File(app().getCacheDir(), "chosen.jpg");
        Files.write(chosen.toPath(), picture);
        // The bucket "homework" and directory "photo" given here become the folder path checked
        // after the upload.
        Intent start = new Intent(app(), OSSUpLodActivity.class)
                .putExtra("upload_params", "{\"bucketConfigName\":\"homework\",\"directory\":\"photo\"}");
        OSSUpLodActivity screen = Robolectric.buildActivity(OSSUpLodActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        // On creation the screen asks for a picture with a GET_CONTENT request for result; the
        // test answers that request with the file's Uri.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The screen finishes itself once the upload is done, so finishing is the condition to
        // wait for.
        idleUntil(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(25101, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("OSS_UPLOAD_ERROR_CODE", 0));
        // The OSS stand-in keeps what it was sent under <files dir>/oss/<bucket>/<object key>.
        File[] stored = new File(ContextProvider.getApplicationContext().getFilesDir(), "oss/homework/photo").listFiles();
        assertNotNull(stored);
        // Exactly one object is stored under the bucket and directory, and its bytes are identical
        // to those chosen.
        assertEquals(1, stored.length);
        assertArrayEquals(picture, Files.readAllBytes(stored[0].toPath()));
    }

    @Test
    public void aPageOpeningTheLiveRoomIsToldItIsSwitchedOff() throws Exception {
        ConfigHelper.INSTANCE.isLicenceShown(true); // a consented start: the splash runs the post-consent init
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1);
        splash.finish(); // leaves before its welcome page opens the main screen
        // This lets the `getNextStartedActivity` call below return the web activity rather than an
        // activity the splash started.
        shadowOf(app()).clearNextStartedActivities();
        Map<String, Object> params = new HashMap<>();
        params.put("url", server.getBaseUrl() + "/web/test.html");
        RouterManager.INSTANCE.navigateTo(app(), "yq_web", params, false, null);
        idle(1);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();
        idle(1);
        CommonJsCallNativeBridge bridge = (CommonJsCallNativeBridge) shadowOf(
                CommonWebViewFragment.factory.getCommonWebView(web.getWebFragment()))
                .getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);
        // Calls the bridge as page script would, asking to open a live room by its id.
        bridge.openLiveStream("{\"liveId\":\"live-1\"}");
        idle(1);

        // The switched-off answer is a dialog; the test checks that the latest one is showing and
        // carries the expected notice text.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("a prompt was shown", prompt);
        assertTrue(prompt.isShowing());
        assertNotNull(findByText(prompt.getWindow().getDecorView(), "当前版本暂不支持直播~"));
    }

    @Test
    public void theAppsStartInstallsItsCrashHandler() {
        // Robolectric creates the Application before the test, so the app's start has already run;
        // its crash handler singleton must now be the default handler for uncaught exceptions.
        assertEquals(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
