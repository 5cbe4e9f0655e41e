/*
 * Runs the follow-read and follow-answer task screens by launching MagicStudyTopicActivity with a
 * course, lesson and task built by hand, then records takes and waits for the server's scores and
 * the finish dialog. Other tests sign in through the login route and edit the nickname, load the
 * learning report and read its radar values, replay a report clip after pause and resume, save a
 * dubbing sentence, and mark and submit a teacher's correction. Before each test the licence is
 * marked shown and the microphone is granted. The looper is advanced by idle and idleUntil, while
 * real sleeps cover timing measured by the clock, and views are found by their visible text.
 */
package com.fenvetia.bedrock.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.fenvetia.bedrock.Idle;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.magic.model.MagicCoursesData;
import com.fenvetia.bedrock.magic.model.MagicLessonData;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.magic.view.DDUserNameEditFragment;
import com.fenvetia.bedrock.magic.view.DDUserProfileFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;
import com.fenvetia.bedrock.magic.view.MagicStudyFollowAnswerFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyFollowReadFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.AppStubServer;

/**
 * Magic study, part 2: the task screens MagicStudyTopicActivity opens by task type (follow-read,
 * follow-answer), scored by the stand-in engine and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MagicStudyPart2Test {

    /** The colour the stand-in server gives the words of a passed take. */
    private static final int PASS_COLOR = 0xFF31C27C;
    /**
     * Started once and shared by all tests; the tests query its account and magic records to check
     * what the app sent.
     */
    private static AppStubServer server;

    /**
     * Runs once before the first test, so every test uses one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        server = StubServer.start();
    }

    /**
     * Runs before each test, so record taps start a take at once instead of asking for permission.
     */
    @Before
    public void consentedWithMicrophone() {
        ConfigHelper.INSTANCE.isLicenceShown(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static void idle(long seconds) {
        // Unlike the helper in part 1, idle(0) here advances no time; whole seconds only, e.g.
        // idle(1) is 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 100 ms of looper time plus 20 ms of real sleep, about 25 s of
        // looper time and 5 s of real time. A timeout returns silently, so callers assert
        // afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A final idle runs whatever the last satisfied check left posted on the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the task screen as Home does: MagicStudyTopicActivity.launch, then the preload routes by type. */
    private static FragmentActivity openTask(String type, Class<? extends Fragment> screen) throws InterruptedException {
        // Only the course id, c1, and the task type matter to the flows below; the task's other
        // fields are left null.
        MagicCoursesData.Course course = new MagicCoursesData.Course("1", "c1", "魔力英语 第一级", true, "");
        MagicLessonData lesson = new MagicLessonData();
        lesson.setId("l1");
        MagicLessonData.Task task = new MagicLessonData.Task("c1", type, null, null, null);
        // launch only records the start intent under Robolectric, so the activity is built from it
        // on the next lines.
        MagicStudyTopicActivity.Companion.launch(RuntimeEnvironment.getApplication(), course, lesson, task);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        FragmentActivity activity = Robolectric.buildActivity(MagicStudyTopicActivity.class, intent).setup().get();
        // The screen shown depends on the task type after the preload; the assertion names the
        // expected fragment if routing went elsewhere.
        Idle.until(() -> screen.isInstance(current(activity)), Duration.ofMillis(100));
        assertTrue("the preload opened " + screen.getSimpleName(), screen.isInstance(current(activity)));
        return activity;
    }

    private static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navContainer);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** One take: tap record, speak a little over the engine's shortest take (real time), tap to stop. */
    private static void recordTake(View record) throws InterruptedException {
        idle(1);
        record.performClick();
        idle(1);
        // Real sleep rather than idling, because the engine measures a take's length by the wall
        // clock, not by the looper.
        Thread.sleep(600);
        record.performClick();
    }

    private static TextView findText(View view, String text) {
        // Invisible subtrees are skipped, so a hidden page holding the same text does not match;
        // the search returns the first visible match, depth first.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean coloured(TextView view, int color) {
        // A null view counts as not coloured, so callers can pass findText's result while the text
        // has not appeared yet.
        if (view == null || !(view.getText() instanceof Spanned)) return false;
        Spanned text = (Spanned) view.getText();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == color) return true;
        }
        return false;
    }

    /** The finish dialog ("恭喜你完成练习 / 返回首页") once it shows. */
    private static Dialog finishDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Non-null only when the latest dialog is showing and contains the finish title, so any
        // other dialog, such as an exit confirmation, is ignored.
        return dialog != null && dialog.isShowing()
                && findText(dialog.getWindow().getDecorView(), "恭喜你完成练习") != null ? dialog : null;
    }

    /** The take the screen starts by itself once the original has played (auto record): a little over the engine's shortest take, then a tap stops it. */
    private static void autoTake(View root) throws InterruptedException {
        // The recording icon shows only once the original has played to its end and the take has
        // started by itself.
        idleUntil(() -> root.findViewById(R.id.dubbingRecordingIconView).isShown());
        assertTrue("the original played to its end, then the take started", root.findViewById(R.id.dubbingRecordingIconView).isShown());
        Thread.sleep(600);
        root.findViewById(R.id.dubbingRecordLayout).performClick();
    }

    @Test
    public void followReadRecordsGetsScoreWordsAndFinishes() throws Exception {
        FragmentActivity activity = openTask("FOLLOW", MagicStudyFollowReadFragment.class);
        View root = current(activity).requireView();
        idleUntil(() -> findText(root, "Good morning, Tom.") != null);

        // The provider is scoped to the current fragment, so it returns the screen's own view
        // model and player.
        com.google.android.exoplayer2.SimpleExoPlayer player = new androidx.lifecycle.ViewModelProvider(current(activity))
                .get(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel.class).getPlayer();
        ((View) root.findViewById(R.id.dubbingPlayOriginIconView).getParent()).performClick(); // 原音
        idleUntil(player::isPlaying);
        assertTrue("原音 plays", player.isPlaying());
        String cached = app.core.helper.FileCacheHelper.INSTANCE.getCachePath(server.getBaseUrl() + "/media/sentence.mp3");
        assertEquals("原音 plays the sentence's preloaded copy", android.net.Uri.fromFile(new java.io.File(cached)),
                player.getCurrentMediaItem().playbackProperties.uri);
        autoTake(root);
        // The sentence is coloured only after the take was scored and the score words from the
        // server were applied.
        idleUntil(() -> coloured(findText(root, "Good morning, Tom."), PASS_COLOR));
        assertTrue("the first sentence shows the server's score words",
                coloured(findText(root, "Good morning, Tom."), PASS_COLOR));
        androidx.viewpager2.widget.ViewPager2 pages = root.findViewById(R.id.viewPager2);
        idleUntil(() -> pages.getCurrentItem() == 1); // the perfect sound, then the next sentence
        assertEquals(1, pages.getCurrentItem());
        autoTake(root); // the next sentence's original plays by itself
        idleUntil(() -> finishDialog() != null);

        Dialog dialog = finishDialog();
        assertNotNull("every sentence passed: the finish dialog shows", dialog);
        // The second sentence must also show the pass colour, proving both takes were scored
        // before the dialog appeared.
        assertTrue(coloured(findText(root, "How are you?"), PASS_COLOR));
        // 返回首页 in the dialog closes the task screen, which the finishing check below confirms.
        findText(dialog.getWindow().getDecorView(), "返回首页").performClick();
        idle(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void followAnswerPasses() throws Exception {
        FragmentActivity activity = openTask("QUESTION", MagicStudyFollowAnswerFragment.class);
        View root = current(activity).requireView();
        Idle.until(() -> findText(root, "What is this?") != null); // the question loaded
        com.google.android.exoplayer2.SimpleExoPlayer player = new androidx.lifecycle.ViewModelProvider(current(activity))
                .get(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel.class).getPlayer();
        idleUntil(player::isPlaying); // the question's voice plays on opening, then 原音 plays it again
        // Waiting for the opening playback to stop means the playing state checked after the 原音
        // tap can only come from that tap.
        idleUntil(() -> !player.isPlaying());
        idle(2);
        ((View) root.findViewById(R.id.dubbingPlayOriginIconView).getParent()).performClick(); // 原音
        idleUntil(player::isPlaying);
        assertTrue("原音 plays the question's voice", player.isPlaying());
        assertEquals(android.net.Uri.fromFile(new java.io.File(app.core.helper.FileCacheHelper.INSTANCE.getCachePath(
                server.getBaseUrl() + "/media/sentence.mp3"))), player.getCurrentMediaItem().playbackProperties.uri);

        recordTake(root.findViewById(R.id.dubbingRecordLayout));
        Idle.until(() -> finishDialog() != null, Duration.ofMillis(100)); // the END guide plays before it

        assertNotNull("the one answer passed: the finish dialog shows", finishDialog());
    }

    /** Signs in through route "login" as the stand-in's known parent, which opens MagicStudyActivity. */
    private static FragmentActivity signIn() throws InterruptedException {
        // A number the server's account records recognize; the code it issues for this number is
        // read back below.
        String mobile = "13800000001";
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "login", null, false, null);
        idle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.app.Activity login = Robolectric.buildActivity(
                com.fenvetia.bedrock.signin.LoginActivity.class, intent).setup().get();
        idle(1);
        ((android.widget.EditText) login.findViewById(com.fenvetia.bedrock.R.id.phoneNumEditText)).setText(mobile);
        idle(1);
        login.findViewById(com.fenvetia.bedrock.R.id.getVerifyCodeView).performClick();
        // The server records an issued code once the get-code request arrives; polling waits for
        // that request.
        idleUntil(() -> server.getAccount().issuedCode(mobile) != null);
        idle(1);
        ((android.widget.EditText) login.findViewById(com.fenvetia.bedrock.R.id.verifyCodeEditText))
                .setText(server.getAccount().issuedCode(mobile));
        idle(1);
        // The agreement is tapped only if the checkbox is not already activated, so the test works
        // whatever its initial state.
        if (!login.findViewById(com.fenvetia.bedrock.R.id.agreementCheckbox).isActivated()) {
            login.findViewById(com.fenvetia.bedrock.R.id.agreementLayout).performClick();
            idle(1);
        }
        login.findViewById(com.fenvetia.bedrock.R.id.loginRegBtn).performClick();
        // peek leaves the intent queued; the wait ends when the next started activity is
        // MagicStudyActivity, which is then taken off the queue.
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && MagicStudyActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(main);
        FragmentActivity activity = Robolectric.buildActivity(MagicStudyActivity.class, main).setup().get();
        idle(1);
        return activity;
    }

    @Test
    public void nickNameEditRejectsOverSixAndSavesAGoodOne() throws Exception {
        FragmentActivity activity = signIn();
        androidx.navigation.NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navContainer)).getNavController();
        // Going to the profile first gives the edit screen a back stack entry to return to and to
        // hand its result through.
        nav.navigate(R.id.DDUserProfileFragment);
        idleUntil(() -> current(activity) instanceof DDUserProfileFragment);
        android.os.Bundle args = new android.os.Bundle();
        // The nickName argument prefills the edit field, which the assertion below checks.
        args.putString("nickName", "小明");
        nav.navigate(R.id.action_DDUserProfileFragment_to_DDUserNameEditFragment, args);
        idleUntil(() -> current(activity) instanceof DDUserNameEditFragment);
        assertTrue(current(activity) instanceof DDUserNameEditFragment);
        View root = current(activity).requireView();
        android.widget.EditText edit = root.findViewById(R.id.nickNameEdit);
        assertEquals("小明", edit.getText().toString());

        // Clears earlier toasts, so the toast checks see only those from this save.
        ShadowToast.reset();
        // Eight characters, over the limit of six given in the refusal message.
        edit.setText("ABCDEFGH");
        idle(1);
        root.findViewById(R.id.saveLabelView).performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // showedCustomToast checks the message inside the app's custom toast layout, not in a
        // plain toast.
        assertTrue("a name over six characters is refused",
                ShadowToast.showedCustomToast("昵称最多输入6个字", com.fenvetia.bedrock.R.id.custom_toast_message_text));
        assertTrue(current(activity) instanceof DDUserNameEditFragment);

        // Cleared again so the count below covers only the second save.
        ShadowToast.reset();
        edit.setText("小红红");
        idle(1);
        root.findViewById(R.id.saveLabelView).performClick();
        idleUntil(() -> current(activity) instanceof DDUserProfileFragment);
        assertTrue("saved: back on the profile", current(activity) instanceof DDUserProfileFragment);
        // No toast since the reset means the save raised no error.
        assertEquals("the server took the name", 0, ShadowToast.shownToastCount());
        // After popping back, the current entry is the profile, whose saved state handle holds the
        // Bundle the edit screen left as its result.
        android.os.Bundle result = nav.getCurrentBackStackEntry().getSavedStateHandle().get("nickNameResult");
        assertEquals("小红红", result.getString("userName"));
    }

    /**
     * Depth-first search for the first RadarChart under the view; returns null if there is none.
     */
    private static com.github.mikephil.charting.charts.RadarChart radar(View view) {
        if (view instanceof com.github.mikephil.charting.charts.RadarChart) return (com.github.mikephil.charting.charts.RadarChart) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.github.mikephil.charting.charts.RadarChart found = radar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Joins the y values of the first data set as integers separated by spaces, e.g. 84.0 and 88.0
     * give "84 88". The int cast truncates fractions, and a missing chart or empty data gives "".
     */
    private static String radarValues(View root) {
        com.github.mikephil.charting.charts.RadarChart chart = radar(root);
        if (chart == null || chart.getData() == null || chart.getData().getDataSets().isEmpty()) return "";
        com.github.mikephil.charting.interfaces.datasets.IRadarDataSet set = chart.getData().getDataSets().get(0);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) out.append((int) set.getEntryForIndex(i).getY()).append(' ');
        return out.toString().trim();
    }

    /** Whether the report screen holds the server's report (its view model starts with an empty one). */
    private static boolean reportLoaded(FragmentActivity activity) {
        // False until the report fragment is the current screen.
        if (!(current(activity) instanceof com.fenvetia.bedrock.magic.view.DDStudyReportFragment)) return false;
        com.fenvetia.bedrock.magic.model.DDLearningReport report = new androidx.lifecycle.ViewModelProvider(current(activity))
                .get(com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.class).getMLearningReport().getValue();
        // A non-null book name tells the server's report apart from the empty one the view model
        // starts with.
        return report != null && report.getBookName() != null;
    }

    @Test
    public void learningReportShowsTheServersScores() throws Exception {
        // Built straight from an intent, with no sign-in step, since the report is fetched by its
        // book id.
        FragmentActivity activity = Robolectric.buildActivity(MagicStudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagicStudyActivity.class)).setup().get();
        idle(1);
        androidx.navigation.NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navContainer)).getNavController();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("bookId", "1");
        nav.navigate(R.id.DDStudyReportFragment, args);
        // the report is in before the clock reaches the screen's chart refresh (500 ms), which draws the report loaded by then
        Idle.until(() -> reportLoaded(activity));
        // One more second draws the chart from the loaded report before its values are read.
        idle(1);
        View root = current(activity).requireView();

        assertNotNull("the book's name", findText(root, "Tom's Day"));
        // accuracy, fluency, completeness, vocabulary, logicality as the stand-in server scored them
        assertEquals("84 88 90 80 76", radarValues(root));
    }

    @Test
    public void reportClipPlaysOnTheFirstTapAfterComingBack() throws Exception {
        // The controller is kept so the test can pause and resume the activity.
        org.robolectric.android.controller.ActivityController<MagicStudyActivity> controller = Robolectric.buildActivity(MagicStudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagicStudyActivity.class)).setup();
        FragmentActivity activity = controller.get();
        idle(1);
        android.os.Bundle args = new android.os.Bundle();
        args.putString("bookId", "1");
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navContainer)).getNavController()
                .navigate(R.id.DDStudyReportFragment, args);
        Idle.until(() -> reportLoaded(activity));
        idle(1);
        com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel model = new androidx.lifecycle.ViewModelProvider(current(activity))
                .get(com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.class);
        // Taken once; the same view is tapped again after the resume, so it must survive pause and
        // resume.
        View mic = current(activity).requireView().findViewById(R.id.micIcon);
        mic.performClick(); // the clip starts; the user leaves while it plays and comes back
        // Pause and then resume while the clip plays, as when the user leaves and comes back.
        controller.pause().resume();
        idle(1);

        mic.performClick();
        // A non-null playing detail after a single tap shows the clip started again, rather than
        // needing a second tap.
        assertNotNull("the first tap after coming back plays the clip", model.getPlayingDetail());
    }

    @Test
    public void dubbingSentenceSaves() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MagicStudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MagicStudyActivity.class)).setup().get();
        idle(1);
        androidx.navigation.NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navContainer)).getNavController();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("bookId", "b1");
        // Opens the dubbing screen for book b1 with the restart flag set.
        args.putBoolean("isRestart", true);
        nav.navigate(R.id.DDStudyDubbingFragment, args);
        // Waits for both the fragment and its first sentence, since the sentence arrives after the
        // screen is shown.
        idleUntil(() -> current(activity) instanceof com.fenvetia.bedrock.magic.view.DDStudyDubbingFragment
                && findText(current(activity).requireView(), "Tom gets up.") != null);
        View root = current(activity).requireView();
        assertNotNull("the book's first sentence", findText(root, "Tom gets up."));

        // One take of the first sentence; the sentence then turns the pass colour once the save is
        // scored.
        recordTake(root.findViewById(R.id.dubbingRecordLayout));
        idleUntil(() -> coloured(findText(root, "Tom gets up."), PASS_COLOR));

        assertTrue("the saved sentence shows the server's score words", coloured(findText(root, "Tom gets up."), PASS_COLOR));
    }

    /** An intent as the system hands it to the next activity: its extras go through a parcel (copies, not the sender's objects). */
    private static Intent delivered(Intent intent) {
        // The parcel round trip gives the receiving activity copies of the extras, as on a device.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read must start from the beginning of the parcel; without resetting the position,
        // createFromParcel would read past the written data.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /**
     * Native graphics mode makes bitmaps real, so the final check can decode actual picture sizes.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void teacherCorrectionSaves() throws Exception {
        // the ids as the homework detail endpoint takes them: student, course, lesson
        com.fenvetia.bedrock.magic.view.MagicTeacherCorrectWorkDetailActivity.Companion.start(
                RuntimeEnvironment.getApplication(), "s1", "c1", "l1", "correct");
        // The start intent is passed through delivered, so the screen receives parcelled copies of
        // its extras.
        org.robolectric.android.controller.ActivityController<com.fenvetia.bedrock.magic.view.MagicTeacherCorrectWorkDetailActivity> detail =
                Robolectric.buildActivity(com.fenvetia.bedrock.magic.view.MagicTeacherCorrectWorkDetailActivity.class,
                        delivered(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())).setup();
        View root = detail.get().getWindow().getDecorView();
        androidx.viewpager2.widget.ViewPager2 pager = detail.get().findViewById(R.id.workDetailViewPager);
        // The first child of a ViewPager2 is its internal RecyclerView, which gives access to each
        // page's holder.
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        // Waits until the homework pages have loaded and been laid out.
        idleUntil(() -> pages.getChildCount() > 0);
        idle(1);
        for (int page = 0; page < 2; page++) { // the stand-in's work has two photos: each is marked and saved
            // Switched without smooth scrolling, so the page is current at once.
            pager.setCurrentItem(page, false);
            idle(1);
            // The counter reads "1/2" on the first page and "2/2" on the second.
            assertNotNull("the counter numbers the page", findText(root, (page + 1) + "/2"));
            ((ViewGroup) pages.findViewHolderForAdapterPosition(page).itemView).getChildAt(1).performClick(); // its correct button
            Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("tapping the picture opens the editor", edit);
            // The detail screen is paused and stopped while the editor covers it, then restarted
            // after the editor closes.
            detail.pause().stop();
            org.robolectric.android.controller.ActivityController<com.fenvetia.bedrock.magic.view.MagicTeacherCorrectActivity> editor =
                    Robolectric.buildActivity(com.fenvetia.bedrock.magic.view.MagicTeacherCorrectActivity.class, delivered(edit)).setup();
            android.app.Activity editing = editor.get();
            com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView editView = editing.findViewById(R.id.teacherCorrectEditView);
            // The editor loads the photo asynchronously; marking before the bitmap exists would
            // have nothing to draw on.
            idleUntil(() -> editView.getCorrectImageBitmap() != null);
            idle(1);
            // Opens text mode; after typing and tapping finish, the text becomes one mark
            // rectangle on the picture.
            editing.findViewById(R.id.textEditMenuLayout).performClick();
            idle(1);
            ((android.widget.EditText) editing.findViewById(R.id.textInputEditView)).setText("Well done!");
            idle(1);
            editing.findViewById(R.id.bottomTextEditMenuFinishView).performClick();
            idle(1);
            assertEquals("the text mark is on the picture", 1, editView.getRectData().size());
            editing.findViewById(R.id.actionCompleteView).performClick(); // 保存
            idleUntil(editing::isFinishing);
            assertTrue("保存 uploads the marked picture and closes the editor", editing.isFinishing());
            // The editor is fully destroyed, and then the detail screen restarts and resumes, as
            // when returning to it.
            editor.pause().stop().destroy();
            detail.restart().resume();
            idle(1);
        }

        detail.get().findViewById(R.id.actionCompleteView).performClick(); // submit
        idle(1);
        // The confirmation dialog must be accepted before the submit goes to the server.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idleUntil(detail.get()::isFinishing);
        assertTrue("the submit, once every page is corrected, closes the screen", detail.get().isFinishing());
        // The saved homework is a JSON array; every entry's teacher picture must exist and be
        // checked.
        for (com.google.gson.JsonElement work : com.google.gson.JsonParser.parseString(server.getMagic().savedHomework("s1")).getAsJsonArray()) {
            String url = work.getAsJsonObject().get("teacherPicUrl").getAsString();
            assertTrue("the server kept the teacher's corrected picture", url.contains("correct_image"));
            // The stored file is found by the last path segment of the saved URL, under the app's
            // files directory.
            byte[] picture = java.nio.file.Files.readAllBytes(new java.io.File(detail.get().getFilesDir(), // where the OSS stand-in keeps it
                    "oss/17xue-parent/" + android.net.Uri.parse(url).getLastPathSegment()).toPath());
            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
            size.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeByteArray(picture, 0, picture.length, size);
            // Comparing cross products avoids integer division: width × 800 equals height × 600
            // exactly when the ratio is 600:800. For example, 300 × 400 gives 240000 on both
            // sides.
            assertEquals("the picture keeps the 600x800 photo's ratio, no bands", size.outWidth * 800, size.outHeight * 600);
        }
    }
}
