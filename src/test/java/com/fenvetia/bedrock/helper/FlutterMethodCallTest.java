package com.fenvetia.bedrock.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.fenvetia.bedrock.base.model.StorageProfile;
import com.fenvetia.bedrock.base.utils.core.LoginProvider;
import com.idlefish.flutterboost.FlutterBoost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** A Flutter page asks the native bridge for the signed-in user's data and gets it back. */
@RunWith(RobolectricTestRunner.class)
public class FlutterMethodCallTest {

    @Test
    public void methodCallReturnsTheSignedInUser() {
        StorageProfile profile = new StorageProfile();
        profile.setUserId("u-1001");
        profile.setName("Xiao Ming");
        LoginProvider.INSTANCE.saveStorageProfile(profile);

        FlutterHelper.INSTANCE.initialize((Application) RuntimeEnvironment.getApplication());
        DartExecutor dart = FlutterBoost.instance().getEngine().getDartExecutor();

        assertEquals("u-1001", call(dart, "getUserId"));
        assertEquals("Xiao Ming", call(dart, "getUserName"));
    }

    private static Object call(DartExecutor dart, String method) {
        final Object[] answer = {null};
        dart.handleMethodCall("BEDROCK_FLUTTER_METHOD_CHANNEL", new MethodCall(method, null), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = "error:" + errorCode;
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        return answer[0];
    }
}
