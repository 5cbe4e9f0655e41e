/*
 * Calls the native side of the channel BEDROCK_FLUTTER_METHOD_CHANNEL straight through
 * FlutterBoost's engine, as Dart would, and checks the replies and what follows.
 * FlutterHelper.initialize runs before the engine is fetched; the sign-out tests also build a
 * CommonFlutterActivity so a container exists when logOut runs. call returns a one-slot array that
 * the result callback fills, and it may still be empty when returned. The sign-out tests therefore
 * wait on it with Idle.until, which runs the looper for up to a minute of real time without moving
 * its clock.
 */
package com.fenvetia.bedrock.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenvetia.bedrock.Idle;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.model.StorageProfile;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;
import com.fenvetia.bedrock.widget.CommonFlutterActivity;
import com.sybelio.download.CacheManager;
import com.fenvetia.bedrock.base.utils.core.LoginProvider;
import com.idlefish.flutterboost.FlutterBoost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.File;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import stub.server.AccountEndpoints;

/** A Flutter page asks the native bridge for the signed-in user's data and gets it back, and signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class FlutterMethodCallTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void methodCallReturnsTheSignedInUser() {
        // The profile is stored only on the device; the two calls below are answered at once,
        // since their answers are read with no wait.
        StorageProfile profile = new StorageProfile();
        profile.setUserId("u-1001");
        profile.setName("Xiao Ming");
        LoginProvider.INSTANCE.saveStorageProfile(profile);

        FlutterHelper.INSTANCE.initialize((Application) RuntimeEnvironment.getApplication());
        DartExecutor dart = FlutterBoost.instance().getEngine().getDartExecutor();

        assertEquals("u-1001", call(dart, "getUserId")[0]);
        assertEquals("Xiao Ming", call(dart, "getUserName")[0]);
    }

    /** Signing out from the Flutter page: the token is gone, the server's session ended, the home reads 未登录. */
    @Test
    public void logOutLeavesTheAppSignedOut() throws Exception {
        // The parent is signed in on the server too, so currentKidField can show the server's
        // session ending.
        AccountEndpoints account = StubServer.start().getAccount();
        LoginUtils.INSTANCE.saveToken(account.signInAs("13800000001"));
        FlutterHelper.INSTANCE.initialize((Application) RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(CommonFlutterActivity.class).setup();

        Object[] answer = call(FlutterBoost.instance().getEngine().getDartExecutor(), "logOut");
        Idle.until(() -> answer[0] != null);
        assertEquals(true, answer[0]);
        // After sign-out the stored token reads as an empty string, not null.
        assertEquals("", LoginUtils.getToken());
        assertNull(account.currentKidField("userId"));

        // logOut starts MagicStudyActivity; building it from that same intent shows what the home
        // reads once signed out.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MagicStudyActivity.class.getName(), next.getComponent().getClassName());
        TextView name = Robolectric.buildActivity(MagicStudyActivity.class, next).setup().get().findViewById(R.id.nameView);
        Idle.until(() -> "未登录".contentEquals(name.getText()));
        assertEquals("未登录", name.getText().toString());
    }

    /** Signing out also deletes the download cache, where the user's takes and pictures are kept. */
    @Test
    public void logOutDeletesTheDownloadCache() throws Exception {
        LoginUtils.INSTANCE.saveToken(StubServer.start().getAccount().signInAs("13800000001"));
        File take = CacheManager.getInstance().getCacheFile("take.pcm");
        // createNewFile returns true only if the file did not exist yet, so the check below proves
        // logOut removed a file this test made.
        assertEquals(true, take.createNewFile());
        FlutterHelper.INSTANCE.initialize((Application) RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(CommonFlutterActivity.class).setup();

        Object[] answer = call(FlutterBoost.instance().getEngine().getDartExecutor(), "logOut");
        Idle.until(() -> answer[0] != null);
        assertFalse(take.exists());
    }

    /**
     * Unlike the helper in AccountJobsTest, this one does not idle; callers either read the answer
     * at once or wait for it.
     */
    private static Object[] call(DartExecutor dart, String method) {
        final Object[] answer = {null};
        dart.handleMethodCall("BEDROCK_FLUTTER_METHOD_CHANNEL", new MethodCall(method, null), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                // Errors and notImplemented become strings, so a wait for a non-null answer ends
                // on any outcome.
                answer[0] = "error:" + errorCode;
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        return answer;
    }
}
