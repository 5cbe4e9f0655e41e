/*
 * Tests the first-launch path from SplashActivity: the licence dialog, a short welcome countdown,
 * then MagicStudyActivity. Agreeing stores the licence flag. A later launch with the flag set
 * skips the dialog. Refusing opens a confirm dialog whose visitor option turns on visitor mode and
 * leaves the licence unaccepted. Time on the main looper is advanced in whole seconds, so the
 * dialogs can be tapped and the countdown can run out.
 */
package com.fenvetia.bedrock.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;

import app.config2.ConfigStore;
import e.s.a.licence.LicenceConfirmDialog;
import e.s.a.licence.LicenceDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is started for the class, but its handle is not kept because no test here
        // queries it.
        StubServer.start();
    }

    /** The app keeps its preferences in process-wide singletons: each test starts from a first launch. */
    @Before
    public void firstLaunch() {
        ConfigHelper.INSTANCE.isLicenceShown(false);
        // The refusing test turns visitor mode on, so it is reset here as well; otherwise a later
        // test would start in visitor mode.
        ConfigStore.INSTANCE.setVisitorMode(false);
    }

    private static void idle(long seconds) {
        // This advances the main looper's clock by the given number of seconds and runs every task
        // that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent nextStarted() {
        // Consumes the intent it returns, so a repeated call returns the next start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensTheMainScreenAfterTheWelcomePage() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1); // taps closer than 230 ms to the last one are dropped: the user reads first
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the licence flag cleared, the first dialog must be the licence dialog.
        assertTrue(dialog instanceof LicenceDialog);

        dialog.findViewById(R.id.ok_btn).performClick();
        idle(1);
        assertTrue(ConfigHelper.INSTANCE.isLicenceShown());
        // Straight after agreeing nothing has started yet, which proves that the countdown stands
        // between consent and the main screen.
        assertNull("the welcome page counts down first", nextStarted());

        // Four more seconds of looper time let the countdown finish and start the main screen.
        idle(4);
        assertEquals(MagicStudyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSecondStartSkipsTheDialog() {
        ConfigHelper.INSTANCE.isLicenceShown(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the flag already set, no dialog of any kind is shown.
        assertNull(ShadowDialog.getLatestDialog());
        idle(4);
        assertEquals(MagicStudyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusingThenVisitorBrowsingEntersInVisitorMode() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1);
        // Refusing does not leave the app; it opens a second, confirming dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        idle(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof LicenceConfirmDialog);

        confirm.findViewById(R.id.confirm_licence_visitor_mode).performClick();
        idle(4);
        assertTrue(ConfigStore.INSTANCE.isVisitorMode());
        // Visitor mode is entered without the licence being recorded as accepted.
        assertFalse(ConfigHelper.INSTANCE.isLicenceShown());
        assertEquals(MagicStudyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
