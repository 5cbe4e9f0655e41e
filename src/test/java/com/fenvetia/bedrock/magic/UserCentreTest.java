/*
 * Drives MagicStudyActivity under Robolectric against the local server from StubServer.start(),
 * signing in before each test so that requests carry a session. Screens are reached through the
 * activity's NavController, and waits go through idleUntil, which advances the main looper while
 * real threads finish network and file work. The tests check what lands on the server or in shared
 * preferences: an uploaded avatar's bytes, a refused nickname that is never handed back, and a
 * chapter's saved playback position.
 */
package com.fenvetia.bedrock.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.helper.FileCacheHelper;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.magic.model.BrShowChapterData;
import com.fenvetia.bedrock.magic.view.DDStudyLearnFragment;
import com.fenvetia.bedrock.magic.view.DDUserCenterFragment;
import com.fenvetia.bedrock.magic.view.DDUserNameEditFragment;
import com.fenvetia.bedrock.magic.view.DDUserProfileFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sybelio.utils.SharedPreferencesManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.AppStubServer;

/**
 * The user centre and profile (avatar from the album, uploaded to the stand-in server) and the
 * chapter video screen (it keeps the time watched), reached on MagicStudyActivity's graph.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    /**
     * Started once for the class, so every test and its signed-in account share one server.
     */
    private static AppStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void signedIn() {
        ConfigHelper.INSTANCE.isLicenceShown(true);
        // The token for this account is saved before any activity is built, so each screen's
        // requests run as a signed-in user.
        LoginUtils.INSTANCE.saveToken(server.getAccount().signInAs("13800000001"));
        // Granting storage permissions up front lets the album picker and the media cache go ahead
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Advances only the main looper's clock and runs what falls due; it does not wait for
     * background threads.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Each round moves the looper on 100 ms and sleeps 20 ms of real time, so background work can
     * post its results; the loop gives up after 250 rounds (25 s of looper time) without failing,
     * and callers assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A final idle runs anything the last round posted, even after the condition already held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null until the nav host exists; otherwise it returns the destination fragment
     * currently on top of the host.
     */
    private static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navContainer);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavController nav(FragmentActivity activity) {
        // Expects the nav host to exist already, so call it only after openMagic has set up the
        // activity.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navContainer)).getNavController();
    }

    private static ActivityController<MagicStudyActivity> openMagic() {
        // setup() takes the activity through create, start and resume before the nav graph is
        // used.
        ActivityController<MagicStudyActivity> controller = Robolectric.buildActivity(MagicStudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagicStudyActivity.class)).setup();
        idle(1);
        return controller;
    }

    /** The user centre, then the profile through its avatar. */
    private static DDUserProfileFragment openProfile(FragmentActivity activity) throws InterruptedException {
        nav(activity).navigate(R.id.DDUserCenterFragment);
        // The wait matters because navigate() only commits the fragment transaction on a later
        // looper pass.
        idleUntil(() -> current(activity) instanceof DDUserCenterFragment);
        // One more second lets the centre finish binding its views before its avatar is clicked.
        idle(1);
        ((DDUserCenterFragment) current(activity)).mBinding.userIconLayout.performClick();
        idleUntil(() -> current(activity) instanceof DDUserProfileFragment);
        assertTrue("the centre's avatar opens the profile", current(activity) instanceof DDUserProfileFragment);
        idle(1);
        return (DDUserProfileFragment) current(activity);
    }

    private static Intent startedForResult(Activity activity) {
        // Takes the oldest startActivityForResult that has not been consumed yet, so calls must
        // follow the order the screens launched them.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void avatarFromTheAlbumUploadsAndSavesOnTheServer() throws Exception {
        FragmentActivity activity = openMagic().get();
        DDUserProfileFragment profile = openProfile(activity);

        // Tapping the avatar row shows a dialog for choosing the source of the picture.
        profile.mBinding.reportLayout.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choose = ShadowDialog.getLatestDialog();
        View takePhoto = choose.findViewById(com.fenvetia.bedrock.R.id.tv_take_photo);
        ((ViewGroup) takePhoto.getParent()).getChildAt(1).performClick(); // "从相册选择"
        idle(1);

        // The album asks the system picker, which hands back a photo; the picker crops it.
        Intent album = startedForResult(activity);
        // Choosing the album starts the image picker for a result rather than a plain activity.
        assertEquals(ImageGridActivity.class.getName(), album.getComponent().getClassName());
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, album).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        // A blank 640x480 JPEG in the app's cache stands as the photo the user picked.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The picker's own request, to the system gallery, is answered with the photo's file Uri.
        shadowOf(picker).receiveResult(startedForResult(picker), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = startedForResult(picker);
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        // The cropper's result is passed back to the picker, which then finishes with the cropped
        // image.
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(picker.isFinishing());
        // Relaying the picker's result to the host activity is what starts the upload from the
        // profile screen.
        shadowOf(activity).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Read through the profile fragment's own ViewModel store.
        DDUserProfileFragmentViewModel model = new ViewModelProvider(profile).get(DDUserProfileFragmentViewModel.class);
        // String.valueOf turns a null value into "null", so polling is safe before any url has
        // arrived.
        idleUntil(() -> String.valueOf(model.getAvatarUrl().getValue()).startsWith(server.getBaseUrl()));
        String avatar = String.valueOf(model.getAvatarUrl().getValue());
        assertTrue("the profile shows the server's avatar url: " + avatar, avatar.startsWith(server.getBaseUrl()));
        // Downloading the url proves that the server stored the file, not just that a url came
        // back.
        try (InputStream in = new URL(avatar).openStream()) {
            byte[] bytes = in.readAllBytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker.
            assertTrue("the server keeps the uploaded JPEG", bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8);
        }
    }

    @Test
    public void aNameTheServerRefusesIsNotHandedBack() throws Exception {
        FragmentActivity activity = openMagic().get();
        openProfile(activity);
        Bundle args = new Bundle();
        args.putString("nickName", "小明");
        // The nickName argument fills the edit page with the current name.
        nav(activity).navigate(R.id.action_DDUserProfileFragment_to_DDUserNameEditFragment, args);
        idleUntil(() -> current(activity) instanceof DDUserNameEditFragment);
        // The session ends on the server meanwhile, so it refuses the save ("未登录").
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.fenvetia.bedrock.base.repository.CommonRepository.INSTANCE.logout(cont));
        // Views are looked up from the edit fragment's root, because the test does not use its
        // binding here.
        View root = current(activity).requireView();
        ((android.widget.EditText) root.findViewById(R.id.nickNameEdit)).setText("小红红");
        idle(1);
        // Cleared so that a toast shown earlier cannot end the next wait.
        ShadowToast.reset();
        root.findViewById(R.id.saveLabelView).performClick();
        // The toast is the sign that the save request has come back refused.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        idle(1);
        assertTrue("the refused name stays on its page", current(activity) instanceof DDUserNameEditFragment);
        // The profile screen sits just below the edit page, and it receives a new name only
        // through nickNameResult in its saved state; the value stays null when the save is
        // refused.
        assertNull(nav(activity).getPreviousBackStackEntry().getSavedStateHandle().get("nickNameResult"));
    }

    @Test
    public void chapterVideoKeepsThePositionReached() throws Exception {
        FragmentActivity activity = openMagic().get();
        // Only the id, title and video url are filled; the player looks the url up in the file
        // cache.
        BrShowChapterData chapter = new BrShowChapterData(null, null, null, null, null, null, null,
                "chv1", "第一章", server.getBaseUrl() + "/media/chapter_v1.mp4");
        // The preload step has cached the chapter's media: 2 minutes the player can read.
        byte[] pcm = new byte[4000 * 120];
        // 4000 Hz, 8-bit mono PCM is 4000 bytes a second, so 4000 * 120 bytes plays for 120 s
        // (120000 ms), written to the cache path for this url.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(4000f, 8, 1, false, false), pcm.length),
                AudioFileFormat.Type.WAVE, new File(FileCacheHelper.INSTANCE.getCachePath(chapter.getVideoUrl())));
        Bundle args = new Bundle();
        args.putSerializable("chapterDetailData", chapter);
        nav(activity).navigate(R.id.DDStudyLearnFragment, args);
        idleUntil(() -> current(activity) instanceof DDStudyLearnFragment);
        idle(1);
        // Scoped to the activity, so the same model is still there after the fragment is left and
        // reopened.
        DDStudyLearnFragmentViewModel video = new ViewModelProvider(activity).get(DDStudyLearnFragmentViewModel.class);
        // Total progress is in milliseconds: the 120 s file reads as 120000.
        idleUntil(() -> Integer.valueOf(120000).equals(video.getMVoiceTotalProgress().getValue()));
        assertEquals("the chapter is ready to play", Integer.valueOf(120000), video.getMVoiceTotalProgress().getValue());

        // The user drags the progress bar on (one key step is a twentieth), then leaves by the back icon.
        SeekBar bar = ((DDStudyLearnFragment) current(activity)).mBinding.progressView;
        // With max 120000, each right key moves 6000, so five presses reach 30000 (a quarter of
        // the way).
        for (int i = 0; i < 5; i++) bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(1);
        assertEquals(30000, video.getPlayer().getCurrentPosition());
        ((DDStudyLearnFragment) current(activity)).mBinding.backIconView.performClick();
        idleUntil(() -> !(current(activity) instanceof DDStudyLearnFragment));
        assertTrue("the back icon leaves the chapter", !(current(activity) instanceof DDStudyLearnFragment));
        // The key joins a fixed prefix, the chapter id and the signed-in user's id, so positions
        // are kept per chapter and per user.
        int saved = SharedPreferencesManager.getInt("SP_BEDROCK",
                "SP_KEY_LEARN_CHAPTER_PROGRESS" + "chv1" + LoginUtils.INSTANCE.getUserId(), 0);
        assertEquals("the position reached is kept for the chapter", 30000, saved);

        // Reopened, the chapter's page plays the video on from the kept position.
        nav(activity).navigate(R.id.DDStudyLearnFragment, args);
        idleUntil(() -> current(activity) instanceof DDStudyLearnFragment);
        idle(1);
        // The player attached to the video view is the one that resumes at the kept position.
        com.google.android.exoplayer2.Player shown = ((DDStudyLearnFragment) current(activity)).mBinding.videoView.getPlayer();
        assertEquals("the video is loaded", 120000, shown.getDuration());
        assertEquals(30000, shown.getCurrentPosition());
        assertEquals(Integer.valueOf(120000), video.getMVoiceTotalProgress().getValue());
    }
}
