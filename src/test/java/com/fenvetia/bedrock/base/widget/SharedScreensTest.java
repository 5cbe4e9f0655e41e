/*
 * Exercises the shared confirm and alert dialogs, the location-permission flow and the custom
 * toast on the school list screen under Robolectric. Each permission test denies location before
 * the screen opens, so the screen shows its confirm dialog, found by the fragment tag
 * locationPermissionDialog, and the test taps one of its buttons. Results are read from what
 * Robolectric records: the last permission request, the empty view's tip, the latest dialog and
 * the next started intent. StubServer points the app's hosts at the local server before any screen
 * opens.
 */
package com.fenvetia.bedrock.base.widget;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.widget.toast.ToastHelper;
import com.fenvetia.bedrock.school.view.SchoolListActivity;

import app.dialog.CommonAlertDialog;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shared dialogs, the permission prompt and the toast, each on a running screen of the app. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /**
     * Moves the main looper's clock by this many seconds, running every task that falls due in
     * that span.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The school list opens without location permission: it asks first with a confirm dialog. */
    private static SchoolListActivity openSchoolList() {
        // The denial must be in place before setup, because the screen checks the permission as it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        SchoolListActivity activity = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        idle(1); // the user reads before tapping
        return activity;
    }

    private static Dialog confirmDialog(SchoolListActivity activity) {
        // assertNotNull below gives a readable failure before getDialog would be called on a null
        // fragment.
        CommonConfirmDialogFragment fragment = (CommonConfirmDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("locationPermissionDialog");
        assertNotNull("the location confirm dialog is shown", fragment);
        return fragment.getDialog();
    }

    @Test
    public void confirmTapReachesItsListenerAndAsksForThePermission() {
        SchoolListActivity activity = openSchoolList();
        confirmDialog(activity).findViewById(R.id.quit_ok).performClick();
        idle(1);

        // Robolectric shows no system prompt; it only records each requestPermissions call, and
        // the permissions must come in this order.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("confirm runs requestLocationPermission", request);
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, request.requestedPermissions);
    }

    @Test
    public void cancelTapReachesItsListenerAndShowsTheLocationError() {
        SchoolListActivity activity = openSchoolList();
        confirmDialog(activity).findViewById(R.id.quit_cancel).performClick();
        idle(1);

        // Cancel must request nothing, and the error appears in the empty view's tip instead.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        CommonEmptyView empty = activity.findViewById(R.id.empty_view);
        assertEquals("位置信息获取失败", ((TextView) empty.findViewById(R.id.tip_text)).getText().toString());
    }

    @Test
    public void anAlwaysDeniedPermissionOffersTheSettingsPage() {
        SchoolListActivity activity = openSchoolList();
        confirmDialog(activity).findViewById(R.id.quit_ok).performClick();
        idle(1);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // the user refuses and ticks "don't ask again": the system gives no rationale any more
        for (String permission : request.requestedPermissions) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        // The result is delivered by hand since no prompt exists; both permissions are denied
        // while the rationale is false, which is the always-denied case.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PERMISSION_DENIED, PERMISSION_DENIED});
        idle(1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the always-denied dialog", dialog instanceof CommonAlertDialog);
        assertTrue(dialog.isShowing());
        // rightView is the alert's button that leads to the settings page.
        dialog.findViewById(R.id.rightView).performClick();
        idle(1);

        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the settings button opens the system settings", settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The intent's data is a package URI, so its scheme-specific part is the app's package
        // name.
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void toastHelperShowsItsToast() {
        // A screen is built first so the toast shows over a running activity.
        Robolectric.buildActivity(SchoolListActivity.class).setup();
        idle(1);
        ToastHelper.showToast("已保存");
        idle(1);

        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // showedCustomToast matches the text shown in the TextView with this id inside a custom
        // toast view.
        assertTrue(ShadowToast.showedCustomToast("已保存", R.id.custom_toast_message_text));
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }
}
