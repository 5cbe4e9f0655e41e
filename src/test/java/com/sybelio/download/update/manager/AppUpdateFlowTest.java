/*
 * Runs the whole app-update path against a server started once for the class. `checkVersion`
 * reports through the configure listener, and the listener opens the update prompt on the
 * activity. Clicking the prompt's positive button downloads the package behind a progress dialog
 * and ends in an install intent. With the server stopped and the cached package deleted,
 * `startDownload` fails and shows the error dialog, whose positive button brings the progress
 * dialog back. Each step reads the singleton manager, the newest dialog Robolectric recorded, and
 * the cache file for the package URL.
 */
package com.sybelio.download.update.manager;

import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.download.CacheResource;
import com.sybelio.utils.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import app.update.UpdateDialogBuilder;
import app.update.dialog.ErrorDialog;
import app.update.dialog.MessageDialog;
import app.update.dialog.ProgressDialog;
import stub.server.AppStubServer;

/**
 * The app update against the stand-in server: the check finds version 2 (upgrade type 0), the
 * screen's listener shows the app's prompt, its button downloads the package with the progress
 * dialog and hands it to the platform installer; a failed download shows the error dialog, whose
 * retry button starts the download again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateFlowTest {

    /**
     * Shared by every test in the class and started once in `server()`.
     */
    private static AppStubServer server;
    private Application app;
    private Activity activity;

    @BeforeClass
    public static void server() throws Exception {
        server = com.fenvetia.bedrock.StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers the application with `ContextProvider` before the manager singleton is used.
        ContextProvider.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkPromptsDownloadsInstallsAndAFailedDownloadShowsTheError() throws Exception {
        AppBaseUpdateManager manager = AppBaseUpdateManager.getInstance();
        manager.setUpdateDialogBuilderInterface(new UpdateDialogBuilder());
        // One-element array so the lambda can write it. `Integer.MIN_VALUE` marks "listener not
        // yet called", and `idleUntil` polls until the asynchronous check replaces it.
        final int[] state = {Integer.MIN_VALUE};
        manager.setConfigureListener((s, data) -> {
            state[0] = s;
            // Showing the prompt inside the listener means the dialog exists by the time
            // `state[0]` changes.
            manager.showUpdateDialog(activity);
        });

        manager.checkVersion(app);
        idleUntil(() -> state[0] != Integer.MIN_VALUE);
        assertEquals(AppBaseUpdateManager.STATE_HAS_UPDATE, state[0]);
        assertEquals(2, manager.getUpdateInfo().getVersionCode());
        assertEquals(0, manager.getUpdateInfo().getUpgradeType());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof MessageDialog);
        assertTrue(prompt.isShowing());

        // The same URL is reused below, to clear the cache before each download.
        String url = manager.getUpdateInfo().getApkUrl();
        // Removes any earlier copy of the package so the button's click has to download it.
        CacheResource.getInstance().getCacheFile(url).delete();
        prompt.findViewById(R.id.positive_btn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // `peekNextStartedActivity` only looks, so the intent is still there for
        // `getNextStartedActivity` to take on the next line.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives the package through a content URI, not a file path.
        assertEquals("content", install.getData().getScheme());
        // The percent label must have reached 100%, and the dialog must already be dismissed.
        assertEquals("已下载100%", ((TextView) progress.findViewById(R.id.xue_percent)).getText().toString());
        assertTrue(!progress.isShowing());

        // With the server down the next download cannot succeed. The cache is cleared again
        // because the first download filled it.
        server.stop();
        CacheResource.getInstance().getCacheFile(url).delete();
        manager.startDownload(activity);
        // `getLatestDialog` returns the most recently created dialog, so this waits until the
        // failure has produced an `ErrorDialog`.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error instanceof ErrorDialog);
        assertTrue(error.isShowing());
        error.findViewById(R.id.framework_custom_alert_dialog_positive_button).performClick();
        // Checked with no idling, so the retry click must show the progress dialog synchronously.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Cancels the retried download so it does not keep running after the test.
        manager.cancelDownload(app);
    }
}
