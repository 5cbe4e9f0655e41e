package com.fenvetia.bedrock.splash;

import static com.fenvetia.bedrock.Idle.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Visitor mode (licence refused) through the main screen's turn and close. A class of its own: each test class
 * runs in a fresh JVM, so no agreeing test has run the post-consent init before it.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorModeTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void theMainScreenSurvivesATurnAndClosingInVisitorMode() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_licence_visitor_mode).performClick();
        idle(4);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MagicStudyActivity.class.getName(), main.getComponent().getClassName());

        ActivityController<MagicStudyActivity> controller = Robolectric.buildActivity(MagicStudyActivity.class, main).setup();
        idle(1);
        controller.recreate(); // the phone turned
        idle(1);
        assertTrue(controller.get().findViewById(R.id.navContainer) != null);
        controller.pause().stop().destroy(); // left
    }
}
