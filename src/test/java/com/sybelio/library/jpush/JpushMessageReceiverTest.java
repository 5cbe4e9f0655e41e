package com.sybelio.library.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The receiver passes pushed messages to the dispatch listeners and alias results to JPushManager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JpushMessageReceiverTest {

    @Test
    public void aPushedMessageReachesTheListeners() {
        final Bundle[] received = {null};
        JpushDispatchManager.getInstance().clearAllLintener();
        JpushDispatchManager.getInstance().addJpushDispatcLintener(new JpushDispatchManager.OnJpushDispatchLintener() {
            @Override
            public void onOpenNotice(Context context, String rawData) {
            }

            @Override
            public void onReceiveMessage(Context context, Bundle bundle) {
                received[0] = bundle;
            }

            @Override
            public void onReceiveNotice(Context context, String rawData) {
            }
        });
        Intent intent = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_MESSAGE)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "hello")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":{\"type\":100,\"url\":\"RalleTo://platform.app.example/main\"}}");

        new JpushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);

        assertEquals("hello", received[0].getString(JPushInterface.EXTRA_MESSAGE));
        assertTrue(received[0].getString(JPushInterface.EXTRA_EXTRA).contains("RalleTo://"));
    }

    @Test
    public void anAliasResultEndsTheRegistration() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        final boolean[] registered = {false};
        JPushManager.getInstance().setJPushManagerCallBack(new JPushManager.JPushManagerCallBack() {
            @Override
            public void registerJPushResult(boolean result) {
                registered[0] = result;
            }

            @Override
            public void registerJPushTagResult(boolean result) {
            }
        });
        Intent intent = new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.TYPE_ALIAS)
                .putExtra(JPushInterface.EXTRA_ERROR_CODE, 0)
                .putExtra(JPushInterface.EXTRA_ALIAS, "10001")
                .putStringArrayListExtra(JPushInterface.EXTRA_TAGS, new ArrayList<String>());

        new JpushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(registered[0]);
    }
}
