/*
 * Checks the app's shared network, session, router, deep-link and analytics code against the
 * server StubServer starts, with every test beginning signed out. The repository's suspend
 * functions are run from Java with runBlocking, whose lambda passes its continuation on, so the
 * test thread waits for each reply. Router and deep-link tests idle the main looper, then read the
 * intents Robolectric recorded. The analytics test polls the server's log list, since events reach
 * it asynchronously.
 */
package com.fenvetia.bedrock.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.android.sybelio.ad.view.ADRetrofitManager;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.helper.RetrofitClientImpl;
import com.fenvetia.bedrock.base.model.ConfigsData;
import com.fenvetia.bedrock.base.model.HttpResult;
import com.fenvetia.bedrock.base.repository.CommonRepository;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.media.CommonPlayerActivity;
import com.fenvetia.bedrock.scheme.view.SchemeActivity;
import com.fenvetia.bedrock.splash.SplashActivity;
import com.sybelio.library.network.YQResult;
import com.sybelio.network.retrofit.RetrofitClientFactory;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.config2.ConfigStore;
import app.core.helper.StatsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.http.GET;

/** The shared layer as the app uses it: signed API calls and the session, the router and deep links. */
@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void loggedOut() {
        // Clears the session before each test, so a token saved by one test never carries into the
        // next.
        LoginUtils.INSTANCE.clearLoginState();
    }

    private static Intent nextStarted() {
        // Queued main-looper work runs first, so starts posted by the code under test are
        // recorded; the intent returned is removed, and each further call returns the start before
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // --- API client and session ---

    @Test
    public void signedRequestReachesTheServerAndItsReplyIsParsed() throws Exception {
        // The lambda is the suspend block: it receives the scope and the continuation, and passes
        // the continuation to fetchConfigs.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CommonRepository.INSTANCE.fetchConfigs(cont));
        @SuppressWarnings("unchecked")
        HttpResult<ConfigsData> reply = (HttpResult<ConfigsData>) ((YQResult.Success<?>) result).getData();
        assertTrue(reply.getSuccess());
        // get(1) reads the second subject in the server's config list.
        assertEquals("MATH", reply.getData().getConfigs().getSubject().get(1).getName());
    }

    @Test
    public void errorCode10001LogsTheUserOut() throws Exception {
        LoginUtils.INSTANCE.saveToken("stand-in-token");
        assertTrue(LoginUtils.isLogin());
        // The server answers this call with error 10001, and the client must clear the login state
        // on that code.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CommonRepository.INSTANCE.saveName("expired", cont));
        assertFalse(LoginUtils.isLogin());
    }

    /**
     * A small Retrofit interface that asks for a page as a String, so each of the three client
     * builders below must return the body as it was sent.
     */
    interface PageApi {
        @GET("web/test.html")
        Call<String> page();
    }

    @Test
    public void aTextReplyReachesAStringMethodAsItIs() throws Exception {
        // The trailing slash is needed: Retrofit rejects a base URL that does not end in a slash.
        String base = StubServer.start().getBaseUrl() + "/";
        String page = RetrofitClientFactory.createRetrofitClient(PageApi.class, base, null, Collections.emptySet())
                .page().execute().body();
        assertTrue(page, page.startsWith("<!DOCTYPE html>"));
        assertEquals(page, RetrofitClientImpl.INSTANCE.createBaseService(PageApi.class, base, true).page().execute().body());
        assertEquals(page, ADRetrofitManager.INSTANCE.createService(PageApi.class, base, null, Collections.emptySet())
                .page().execute().body());
    }

    // --- router and deep links ---

    @Test
    public void deepLinkOpensThePageItsRouteNames() {
        LoginUtils.INSTANCE.saveToken("stand-in-token");
        String url = "http://video.example/stand-in.mp4";
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("RalleTo://platform.app.example/video?url=" + Uri.encode(url)));
        Robolectric.buildActivity(SchemeActivity.class, link).setup();

        Intent page = nextStarted(); // the most recent one
        assertEquals(CommonPlayerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra(CommonPlayerActivity.Companion.getUrlKey()));
        // The second call returns the earlier start, which must be the splash screen.
        assertEquals("the app started first", SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void routeNeedingLoginSendsALoggedOutUserToTheGate() {
        // The fourth argument is true while no token is saved; the router must send the user to
        // SplashActivity.
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "video", null, true, null);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // --- analytics ---

    @Test
    public void anEventReachesTheLogHostOnlyAfterConsent() throws Exception {
        // With visitor mode on, an event must not be sent at all.
        ConfigStore.INSTANCE.setVisitorMode(true); // consent refused: nothing is sent
        StatsHelper.logEvent("sharedLayerTest", "beforeConsent");
        ConfigHelper.INSTANCE.isLicenceShown(true); // as the licence dialog's OK button
        ConfigStore.INSTANCE.setVisitorMode(false);
        StatsHelper.logEvent("sharedLayerTest", "afterConsent");

        java.util.List<String> logs = StubServer.start().getLogs();
        // Polls about ten seconds of real time, at 100 ms a turn; the list belongs to the server
        // and is read again on each turn.
        for (int i = 0; i < 100 && !logs.toString().contains("afterConsent"); i++) Thread.sleep(100);
        // The event must reach the log host as the exact JSON field op with this value.
        assertTrue(logs.toString(), logs.toString().contains("\"op\":\"afterConsent\""));
        assertFalse(logs.toString().contains("beforeConsent"));
    }
}
