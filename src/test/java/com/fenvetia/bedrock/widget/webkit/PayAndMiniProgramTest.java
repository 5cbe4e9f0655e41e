/*
 * Robolectric tests follow payment and WeChat mini-program requests from a page's JS bridge out to
 * another app and back. Each test opens route yq_web against the class's server, calls a bridge
 * method, and reads the answer from the last JavaScript the page evaluated, using argument to
 * parse it. For WeChat, installWeChat must run before the page calls so the SDK finds a signed
 * WeChat package. registerWeChatProvider answers the SDK's provider queries and records
 * mini-program launches, and weChatAnswers builds the intent that a WeChat reply starts. The
 * course-pay test registers an activity for the alipays scheme.
 */
package com.fenvetia.bedrock.widget.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.ralleTo.wxapi.WXEntryActivity;
import com.fenvetia.ralleTo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import app.pay.PayManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWebView;

import stub.server.AppStubServer;

/**
 * A page's order goes through PayManager to the billing stand-in, which refuses it: the page hears
 * it was not paid. A WeChat order goes to WeChat, whose answer (cancelled) reaches the page through
 * WXPayEntryActivity. A page opens and shares a WeChat mini program through the WeChat SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndMiniProgramTest {
    /**
     * Static, so the server started once in startServer backs every test in the class.
     */
    private static AppStubServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void consented() {
        app = RuntimeEnvironment.getApplication();
        ConfigHelper.INSTANCE.isLicenceShown(true);
        LoginUtils.INSTANCE.clearLoginState();
    }

    private static void idle(long seconds) {
        // Runs every main-looper task falling due within the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Up to 250 rounds of 50 ms looper time plus a 20 ms real sleep, then one final idle; it does
     * not fail if done stays false, so callers check again.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the stand-in's page by route yq_web; its web view. */
    private ShadowWebView openPage() {
        // navigateTo only records the intent under Robolectric, so the activity is built from it
        // by hand.
        RouterManager.INSTANCE.navigateTo(app, "yq_web",
                Collections.singletonMap("url", server.getBaseUrl() + "/web/test.html"), false, null);
        idle(1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        idle(1);
        return shadowOf(CommonWebViewFragment.factory.getCommonWebView(activity.getWebFragment()));
    }

    private static CommonJsCallNativeBridge bridge(ShadowWebView page) {
        return (CommonJsCallNativeBridge) page.getJavascriptInterface(CommonWebViewFragment.JS_INTERFACE_NAME);
    }

    /** The single string argument of the page function call js, e.g. f("{...}"). */
    private static JSONObject argument(String js, String function) throws Exception {
        // js must look like function("<json>"): the substring drops function( and the final ')',
        // leaving a JS string literal that JSONTokener reads as a String, which is then parsed as
        // the object. E.g. onCoursePaid("{\"isSuccess\":\"false\"}") gives an object whose
        // isSuccess is false.
        assertTrue(js, js != null && js.startsWith(function + "("));
        return new JSONObject((String) new JSONTokener(js.substring(function.length() + 1, js.length() - 1)).nextValue());
    }

    @Test
    public void aCourseOrderIsRefusedByTheUnpaidStandInAndThePageIsTold() throws Exception {
        // Alipay is on the phone: something opens alipays:// links.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter scheme = new IntentFilter(Intent.ACTION_VIEW);
        scheme.addCategory(Intent.CATEGORY_DEFAULT);
        scheme.addDataScheme("alipays");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(alipay, scheme);

        ShadowWebView page = openPage();
        // Fixed order fields; their JSON becomes the data string of the pay request built below.
        JSONObject order = new JSONObject()
                .put("app_id", "2021000000000001").put("method", "alipay.trade.app.pay").put("charset", "utf-8")
                .put("sign_type", "RSA2").put("timestamp", "2026-12-16 12:00:00").put("version", "1.0")
                .put("notify_url", server.getBaseUrl() + "/pay/notify").put("format", "json")
                .put("biz_content", "{\"out_trade_no\":\"p-31\",\"total_amount\":\"99.00\"}").put("sign", "c2lnbg==");
        // courseId and payOrderId are sent with orderType 2, and both must come back in the
        // answer.
        String payJson = new JSONObject().put("orderType", 2).put("data", order.toString())
                .put("courseId", "c-8").put("payOrderId", "p-31").put("price", "99.00").toString();
        // The second argument names the page function the answer is sent to.
        bridge(page).coursePay(payJson, "onCoursePaid");
        // The answer arrives after asynchronous work, so the page's last evaluated JavaScript is
        // polled for the handler's name.
        idleUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("onCoursePaid("));

        JSONObject answer = argument(page.getLastEvaluatedJavascript(), "onCoursePaid");
        // The order must end up not paid, with the course and order ids echoed back to the page.
        assertEquals("false", answer.getString("isSuccess"));
        assertEquals("c-8", answer.getString("courseId"));
        assertEquals("p-31", answer.getString("payOrderId"));
    }

    @Test
    public void aWeChatOrderCancelledInWeChatComesBackToThePage() throws Exception {
        installWeChat();
        // An empty list: this test records no launches, but the SDK's provider queries still get a
        // cursor.
        registerWeChatProvider(new ArrayList<>());
        ShadowWebView page = openPage();
        JSONObject order = new JSONObject().put("appId", "wx5e1f7bc9d0a1b2c3").put("partnerid", "1900000109")
                .put("prepayid", "wx16120000a1b2c3").put("payPackage", "Sign=WXPay").put("noncestr", "5K8264ILTKCH16CQ")
                .put("timestamp", "1797422400").put("sign", "C380BEC2BFD727A4B6845133519F3AD6");
        // handler names the page function that receives the result; the result's orderType must
        // equal PayManager.TYPE_WECHAT.
        bridge(page).payOrder(new JSONObject().put("orderType", 1).put("data", order.toString())
                .put("handler", "onPaid").toString());
        idle(1);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertNotNull("the order went to WeChat", toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The SDK starts an activity in package com.tencent.mm with the prepay id in the extra
        // _wxapi_payreq_prepayid.
        assertEquals("wx16120000a1b2c3", toWeChat.getStringExtra("_wxapi_payreq_prepayid"));

        // WeChat: the user cancels; WeChat answers through the SDK's channel to the app's pay screen.
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = "wx16120000a1b2c3";
        // Building WXPayEntryActivity from the reply intent passes the cancelled PayResp on; the
        // screen must finish and the page must get onPaid with the cancel code.
        WXPayEntryActivity payScreen = Robolectric.buildActivity(WXPayEntryActivity.class,
                weChatAnswers(cancelled, WXPayEntryActivity.class)).setup().get();
        idleUntil(() -> String.valueOf(page.getLastEvaluatedJavascript()).startsWith("onPaid("));

        assertTrue(payScreen.isFinishing());
        JSONObject result = argument(page.getLastEvaluatedJavascript(), "onPaid");
        assertEquals(PayManager.TYPE_WECHAT, result.getInt("orderType"));
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, result.getInt("code"));
    }

    @Test
    public void aPageOpensAndSharesAMiniProgramInWeChat() throws Exception {
        installWeChat();
        List<String> launched = new ArrayList<>();
        registerWeChatProvider(launched);
        ShadowWebView page = openPage();

        bridge(page).openMiniProgram("{\"userName\":\"gh_d43f693ca31f\",\"path\":\"pages/course?id=8\",\"miniProgramType\":0}");
        idle(1);
        // The provider must have seen launchWXMiniprogram first, with the user name and path among
        // the selection args it recorded.
        assertEquals("launchWXMiniprogram", launched.isEmpty() ? null : launched.get(0));
        assertTrue(launched.toString(), launched.contains("gh_d43f693ca31f") && launched.contains("pages/course?id=8"));

        // Drops intents recorded so far, so the next one read belongs to the share.
        shadowOf(app).clearNextStartedActivities();
        bridge(page).shareMiniProgram(new JSONObject().put("userName", "gh_d43f693ca31f").put("path", "pages/course?id=8")
                .put("title", "课程").put("description", "一起学习").put("webpageUrl", "https://www.homework.example/course/8")
                .put("hdImageData", server.getBaseUrl() + "/media/dub_cover.png").toString());
        // The share may start after other work finishes, so this polls peekNextStartedActivity,
        // which leaves the intent in place for getNextStartedActivity.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertNotNull("the share went to WeChat", toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // User name and path are checked only by prefix; the web page URL must match exactly.
        assertTrue(toWeChat.getStringExtra("_wxminiprogram_username").startsWith("gh_d43f693ca31f"));
        assertTrue(toWeChat.getStringExtra("_wxminiprogram_path").startsWith("pages/course"));
        assertEquals("https://www.homework.example/course/8", toWeChat.getStringExtra("_wxminiprogram_webpageurl"));
    }

    @Test
    public void aMiniProgramThatReturnsNothingClosesTheWeChatScreen() throws Exception {
        installWeChat();
        // WeChat: the user leaves the mini program, which returns no message (extMsg null).
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAnswers(new WXLaunchMiniProgram.Resp(), WXEntryActivity.class)).setup().get();
        // A WXLaunchMiniProgram.Resp with no extMsg must still make the screen finish.
        assertTrue(screen.isFinishing());
    }

    /** WeChat's answer, sent through the SDK's channel to the app's screen: the intent that starts it. */
    private Intent weChatAnswers(BaseResp resp, Class<?> screen) {
        // resp.toBundle writes the reply's fields into the bundle that MMessageActV2.send delivers
        // to the named screen of this app.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.bundle = bundle;
        // The anonymous ContextWrapper reports com.tencent.mm as its package, so the message is
        // sent as coming from WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override public String getPackageName() { return "com.tencent.mm"; }
        }, args);
        // Robolectric only records the intent send started, so it is taken here and then given the
        // wx_token_key extra.
        Intent answer = shadowOf(app).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return answer;
    }

    /** WeChat's provider, which the SDK asks for settings (none here) and to launch mini programs. */
    private static void registerWeChatProvider(List<String> launched) {
        // Every query gets an empty cursor with a single _id column; launchWXMiniprogram queries
        // also append that segment and then every selection arg to launched, in that order.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                if ("launchWXMiniprogram".equals(uri.getLastPathSegment())) {
                    launched.add(uri.getLastPathSegment());
                    launched.addAll(Arrays.asList(args));
                }
                return new MatrixCursor(new String[] {"_id"});
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    /** WeChat as installed on a phone: its package, signed with the certificate the WeChat SDK checks. */
    private void installWeChat() throws Exception {
        // Reads the SDK's private static WX_APP_SIGNATURE by reflection so the package below can
        // be signed with the certificate the SDK compares against.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // The meta-data gives the open SDK version and the pay entry class name that the SDK reads
        // from the installed package.
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D00);
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        info.signatures = new Signature[] {new Signature((String) cert.get(null))};
        // Installing the package makes com.tencent.mm, with its signature and meta-data, visible
        // to PackageManager lookups.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
