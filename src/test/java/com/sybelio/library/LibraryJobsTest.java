/*
 * Robolectric tests that drive the app's library features end to end against a stub HTTP server,
 * started once for the class. The features are a push broadcast that raises a notification, an ad
 * slot load, the network check list, sharing a web page to WeChat through the JS bridge, reading a
 * cached track's duration, and the zipped log upload. Before each test a consented splash start
 * runs and the started-activity queue is emptied, so `started` sees only what the test itself
 * launches. Each test waits with idle or idleUntil, then asserts on shadows of system services, on
 * views, or on what the server recorded.
 */
package com.sybelio.library;

import static com.fenvetia.bedrock.Idle.idle;
import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.sybelio.ad.ADType;
import com.android.sybelio.ad.view.ADCommonParentView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.nettool.NetCheckActivity;
import com.fenvetia.bedrock.nettool.NetToolActivity;
import com.fenvetia.bedrock.splash.SplashActivity;
import com.fenvetia.bedrock.widget.webkit.CommonJsCallNativeBridge;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewFragment;
import com.sybelio.download.CacheResource;
import com.sybelio.library.callbacklog.LogCallbackSetttingActivity;
import com.sybelio.library.superaudio.SuperpoweredAudioPlayManager;
import com.sybelio.utils.ContextProvider;

import app.ads.ADCallback;
import cn.jpush.android.api.JPushInterface;
import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.server.AppStubServer;

/** The library jobs of the running app: push, ad slot, network check, share, log upload. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * Shared by every test in the class; tests read its base URL and the message ids it recorded
     * as read.
     */
    private static AppStubServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /** A consented start: the splash screen runs the post-consent init (push, share, network checker). */
    @Before
    public void consentedStart() {
        // The flag is set before the splash is built so that the splash takes its consented path.
        ConfigHelper.INSTANCE.isLicenceShown(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the work the splash posted run before it is finished.
        idle(1);
        splash.finish(); // leaves before its welcome page opens the main screen
        // Without this, the first `started` call in a test could return an activity the splash
        // launched instead of the one the test expects.
        shadowOf(app()).clearNextStartedActivities();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric records started activities instead of launching them, so this pops the oldest
     * recorded intent, checks that it targets the given class, and returns it for
     * `Robolectric.buildActivity`. Each call consumes one intent, and it fails if none is queued.
     */
    private static Intent started(Class<?> activity) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Depth-first search for the first TextView whose text equals `text` character for character;
     * it returns null when nothing matches, so a caller that clicks the result fails with a
     * NullPointerException.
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
    public void aPushedMessageNotifiesAndItsTapMarksItReadAndOpensItsRoute() throws Exception {
        // The signed-in state is cleared again at the end of the test so that later tests start
        // signed out.
        LoginUtils.INSTANCE.saveToken("push-token");
        // `mgid` is the id the server must later report as read, and `url` is a route whose target
        // must be NetToolActivity, as the final assertion checks.
        String extras = "{\"data\":{\"type\":100,\"mgid\":\"m-77\",\"url\":\"RalleTo://platform.app.example/common/yq_check_tools\"}}";
        // The package is set so that the broadcast reaches this app's own receivers for the push
        // action.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_MESSAGE)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "新的作业！")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Handling the broadcast is asynchronous, so the test waits until a notification has been
        // posted.
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The expected text differs from the sent message only in its final punctuation mark, so
        // this checks the text as the app shows it.
        assertEquals("新的作业。", shadowOf(notification).getContentText().toString());
        notification.contentIntent.send(); // the tap
        // Waits for the read mark to reach the server, then idles once more so the route's
        // activity start is recorded.
        idleUntil(() -> server.getMessages().readMessages().contains("m-77"));
        idle(1);

        assertTrue("marked read on the server", server.getMessages().readMessages().contains("m-77"));
        started(NetToolActivity.class);
        LoginUtils.INSTANCE.clearLoginState();
    }

    @Test
    public void anAdSlotShowsTheAdServersAd() throws Exception {
        // Any FragmentActivity can host the slot view; the splash serves only as that host.
        FragmentActivity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ADCommonParentView slot = new ADCommonParentView(host, null);
        Map<String, Object> shown = new HashMap<>();
        // Slot key "2001". `onADShow` records the shown view under its key and `onADClose` records
        // under "closed", so the wait ends on whichever event comes first.
        slot.loadAD("2001", "", new ADCallback() {
            @Override
            public void onADShow(String adKey, ADType adType, View view, Map<String, ?> extraParams) {
                shown.put(adKey, view);
            }

            @Override
            public void onADClick(String adKey, ADType adType, String uri, Map<String, ?> extraParams) {
            }

            @Override
            public void onADClose(String adKey, ADType adType, Map<String, ?> extraParams) {
                shown.put("closed", extraParams);
            }
        }, true, null);
        idleUntil(() -> !shown.isEmpty());

        // The view handed to `onADShow` must be the slot itself, and the ad id is the one the ad
        // server answered with.
        assertEquals(slot, shown.get("2001"));
        assertEquals("30001", slot.getAdId());
    }

    @Test
    public void theNetworkCheckReportsThisMachinesState() throws Exception {
        // Opens the network tools by their route path; the resulting intent is then built into the
        // activity by `started`.
        RouterManager.INSTANCE.navigateTo(app(), "common/yq_check_tools", null, false, null);
        idle(1);
        Activity tools = Robolectric.buildActivity(NetToolActivity.class, started(NetToolActivity.class)).setup().get();
        idle(1);
        // Clicks the entry that carries this label; if no view has that text, `findByText` returns
        // null and the click throws.
        findByText(tools.getWindow().getDecorView(), "网络检测").performClick();
        Activity check = Robolectric.buildActivity(NetCheckActivity.class, started(NetCheckActivity.class)).setup().get();
        ListView list = check.findViewById(R.id.listView);
        // The check fills its four rows asynchronously, so the test waits for the full count.
        idleUntil(() -> list.getAdapter().getCount() == 4);

        // The expected first row comes from the same ConnectivityManager state, so the assertion
        // holds whether the environment reports the network as connected or not.
        NetworkInfo active = ((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = active != null && active.isConnected();
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("网络连接：" + (connected ? "已连接" : "未连接"), list.getAdapter().getItem(0));
        assertTrue("the app server (here the stand-in) answers", // BaseAppInfoConfig's host
                list.getAdapter().getItem(3).toString().startsWith("服务器连接：成功"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmap decoding: a resource that is no image decodes to null
    public void aPageSharesItsLinkToWeChat() throws Exception {
        // Must run before the share is chosen so that the WeChat SDK finds the package installed.
        installWeChat();
        String page = server.getBaseUrl() + "/web/test.html";
        Map<String, Object> params = new HashMap<>();
        params.put("url", page);
        RouterManager.INSTANCE.navigateTo(app(), "yq_web", params, false, null);
        idle(1);
        CommonWebViewActivity web = Robolectric.buildActivity(CommonWebViewActivity.class,
                started(CommonWebViewActivity.class)).setup().get();
        idle(1);
        CommonWebViewFragment fragment = web.getWebFragment();
        // Fetches the object registered on the fragment's web view under the JS interface name, so
        // the test can call the bridge as page script would.
        CommonJsCallNativeBridge bridge = (CommonJsCallNativeBridge) shadowOf(
                CommonWebViewFragment.factory.getCommonWebView(fragment))
                .getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);
        bridge.popupShareWindow("https://www.homework.example/report/1", "学习报告", "本周学习");
        idle(1);
        // The share dialog is found by its fragment tag; its grid holds the share targets.
        GridView grid = ((DialogFragment) web.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment"))
                .requireDialog().findViewById(R.id.share_gridView);
        grid.performItemClick(grid.getChildAt(1), 1, 1); // 微信
        idle(1);

        // The share leaves the app as an activity start aimed at WeChat's package, with the link
        // carried in the SDK's extras.
        Intent toWeChat = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the share went to WeChat", toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("https://www.homework.example/report/1", toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // the page's icon is not downloaded yet: the app icon (decoded as a bitmap) is the thumbnail
        assertNotNull(toWeChat.getByteArrayExtra("_wxobject_thumbdata"));
    }

    @Test
    public void aCachedTracksLengthIsReadByAPlayerThatIsReleased() throws Exception {
        String url = server.getBaseUrl() + "/media/dub_word.mp3";
        // The file holds sixteen zero bytes and no real audio; its only role is to make the cache
        // hold a file for this URL.
        java.nio.file.Files.write(CacheResource.getInstance().getCacheFile(url).toPath(), new byte[16]);
        assertEquals(10000, SuperpoweredAudioPlayManager.getInstance().getAudioPlayDuration(url));
        // releasing a player item gives up its audio focus (with the context the library was given)
        AudioManager audio = (AudioManager) ContextProvider.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // A recorded abandoned-focus listener shows that the player item was released after the
        // duration was read.
        assertNotNull(shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    /** WeChat as installed on a phone: its package, signed with the certificate the WeChat SDK checks. */
    private static void installWeChat() throws Exception {
        // Reads the SDK's private certificate constant by reflection, so the installed package
        // carries exactly the signature the SDK compares against.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature((String) cert.get(null))};
        // After this, package queries for WeChat's package return this info, including the
        // signature.
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    @Test
    public void theLogUploadSendsTheLogsZippedWithTheirPassword() throws Exception {
        File cache = ContextProvider.getApplicationContext().getCacheDir(); // one of the folders collected
        File log = new File(cache, "behaviour.log");
        java.nio.file.Files.write(log.toPath(), "opened main".getBytes("UTF-8"));
        Activity screen = Robolectric.buildActivity(LogCallbackSetttingActivity.class,
                new Intent(app(), LogCallbackSetttingActivity.class)).setup().get();
        idle(1);
        // The upload runs in the background; the test waits until the status view shows the
        // completion text.
        screen.findViewById(R.id.logCallBackUpload).performClick();
        TextView status = screen.findViewById(R.id.textView2);
        idleUntil(() -> "上传完成！！！".contentEquals(status.getText()));

        assertEquals("上传完成！！！", status.getText().toString());
        // The OSS stand-in keeps what it was sent under <files dir>/oss/<bucket>/<object key>.
        File[] uploaded = new File(ContextProvider.getApplicationContext().getFilesDir(), "oss/mobile-log/log").listFiles();
        assertNotNull(uploaded);
        File zip = uploaded[0].listFiles()[0];
        // The key lies between the first underscore and the last four characters. For example,
        // "log_abc123.zip" gives "abc123", so the password is "yqabc123yq".
        String key = zip.getName().substring(zip.getName().indexOf('_') + 1, zip.getName().length() - 4);
        ZipFile zipFile = new ZipFile(zip, ("yq" + key + "yq").toCharArray());
        assertTrue(zipFile.isEncrypted());
        File out = new File(app().getFilesDir(), "unzipped");
        // Entries are stored under the collected folder's name, so the log is extracted by its
        // path below the cache folder's name.
        zipFile.extractFile(cache.getName() + "/behaviour.log", out.getPath());
        assertEquals("opened main", new String(java.nio.file.Files.readAllBytes(
                new File(out, cache.getName() + "/behaviour.log").toPath()), "UTF-8"));
    }
}
