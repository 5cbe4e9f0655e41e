/*
 * Drives the magic-study screens of the running app under Robolectric, against a local server
 * started once per class. Every flow starts at openHome: it routes to "main", takes the started
 * intent, builds MagicStudyActivity from it and waits until the task tiles have loaded. openTask
 * builds on that by tapping a tile, accepting the mobile-data dialog and building
 * MagicStudyTopicActivity, after which tests wait for the navigation host's primary fragment to be
 * the expected screen. The main looper is advanced with idle, while real sleeps give background
 * downloads and clock-based timers time to run. Results such as listened seconds, submissions and
 * completed practices are read back from the server's magic records.
 */
package com.fenvetia.bedrock.magic;

import static com.fenvetia.bedrock.Idle.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.Idle;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.base.helper.ConfigHelper;
import com.fenvetia.bedrock.base.utils.LoginUtils;
import com.fenvetia.bedrock.helper.RouterManager;
import com.fenvetia.bedrock.magic.service.MagicStudyAudioService;
import com.fenvetia.bedrock.magic.view.MagicStudyActivity;
import com.fenvetia.bedrock.magic.view.MagicStudyAudioFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyClassifyFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyListenFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyReadFragment;
import com.fenvetia.bedrock.magic.view.MagicStudySpeakFragment;
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity;
import com.fenvetia.bedrock.magic.view.MagicStudyWordFragment;
import com.fenvetia.bedrock.widget.CommonFlutterActivity;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import app.ui.dialog.WordCompleteDialog;

import app.core.helper.FileCacheHelper;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.AppStubServer;

/** Magic study through the running app: the course home and its buttons, a task's preload, listen, read aloud, words, speak and the audio album. */
@RunWith(RobolectricTestRunner.class)
public class MagicStudyPart1Test {

    /**
     * Shared by every test in the class. Tests build expected URLs from its base URL and query
     * what it recorded, so recorded counts accumulate across tests.
     */
    private static AppStubServer server;

    /**
     * Runs once, before any test, so all tests talk to one server instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    /**
     * Runs before each test: marks the licence as shown and saves a token so the app sees a
     * consented, signed-in user. openHome relies on this, because it asserts that route "main"
     * starts MagicStudyActivity.
     */
    @Before
    public void signedIn() {
        ConfigHelper.INSTANCE.isLicenceShown(true);
        LoginUtils.INSTANCE.saveToken("stand-in-token");
    }

    private static void idle(long seconds) {
        // A zero argument becomes a 100 ms step, so idle(0) inside the polling loops still moves
        // the looper clock; any other value is whole seconds, e.g. idle(2) advances 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds == 0 ? 100 : seconds * 1000));
    }

    /**
     * Wraps Thread.sleep for callers that cannot declare InterruptedException, such as answer; an
     * interruption is rethrown as an unchecked exception.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null while navContainer holds no NavHostFragment; otherwise returns the child
     * manager's primary navigation fragment, which is the destination currently shown.
     */
    private static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navContainer);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Counts zero while no adapter is attached, so polling before the server's data arrives yields
     * false instead of throwing.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Opens route "main" (the app's start) and waits until the home shows the lessons' task tiles. */
    private FragmentActivity openHome() throws InterruptedException {
        // Under Robolectric, navigation only records the started intent, so the activity must be
        // built from that intent by hand.
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "main", null, false, null);
        idle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MagicStudyActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(MagicStudyActivity.class, intent).setup().get();
        RecyclerView tasks = activity.findViewById(R.id.homeTaskListView);
        // Tiles appear once the home's data has come from the server; the extra idle lets layout
        // bind view holders, which openTask needs for findViewHolderForAdapterPosition.
        Idle.until(() -> count(tasks) > 0);
        idle(1);
        return activity;
    }

    @Test
    public void homeListsTheBoughtCourseItsLessonsAndTaskTiles() throws Exception {
        FragmentActivity activity = openHome();
        RecyclerView lessons = activity.findViewById(R.id.homeLessonListView);
        RecyclerView tasks = activity.findViewById(R.id.homeTaskListView);
        // The lesson list mixes several item types, so only rows using the
        // magic_study_home_lesson_item layout count as lessons.
        int lessonPages = 0;
        for (int i = 0; i < count(lessons); i++) {
            if (lessons.getAdapter().getItemViewType(i) == R.layout.magic_study_home_lesson_item) lessonPages++;
        }
        assertEquals("the first course's two lessons", 2, lessonPages);
        assertEquals("the first lesson's six tasks", 6, count(tasks));
        // A nonzero child count shows the tiles were laid out on screen, not merely counted by the
        // adapter.
        assertTrue(tasks.getChildCount() > 0);
    }

    @Test
    public void homeRankWorksAndSettingsOpenTheirPages() throws Exception {
        // The settings button opens a Flutter container, which needs this helper to be initialized
        // before the home starts.
        com.fenvetia.bedrock.helper.FlutterHelper.INSTANCE.initialize(RuntimeEnvironment.getApplication()); // as App does
        FragmentActivity home = openHome();
        // The rank URL is compared exactly, with course c1 from the bought course, but the works
        // URL only by its prefix, because it carries further parameters.
        String page = server.getBaseUrl() + "/web/test.html?page=";
        home.findViewById(R.id.rankView).performClick();
        idle(1);
        // Each click's intent is popped from the started-activity queue, so the checks must follow
        // the order of the clicks.
        Intent rank = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("the course's ranking page", page + "ranking&courseId=c1", rank.getStringExtra("load_url"));
        home.findViewById(R.id.homeWorksView).performClick();
        idle(1);
        Intent works = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), works.getComponent().getClassName());
        assertTrue("the works page", works.getStringExtra("load_url").startsWith(page + "works"));
        home.findViewById(R.id.settingLayout).performClick();
        idle(1);
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("settings open", settings);
        assertEquals(CommonFlutterActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("common/yq_setting", settings.getStringExtra(FlutterBoostActivity.EXTRA_URL));
    }

    /** Taps the task tile at a position of the home's first lesson, confirms mobile data, and opens the topic screen. */
    private ActivityController<MagicStudyTopicActivity> openTask(int position) throws InterruptedException {
        FragmentActivity home = openHome();
        RecyclerView tasks = home.findViewById(R.id.homeTaskListView);
        // The holder at this position must already be bound; openHome's final idle provides that,
        // and a null holder would throw here.
        tasks.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1);
        // on mobile data the user confirms the download first
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("the mobile-data confirm", confirm);
        // The positive button of the mobile-data dialog; without it no topic screen is started and
        // the next assertion fails.
        confirm.findViewById(R.id.rightView).performClick();
        idle(1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the task opens its topic screen", intent);
        assertEquals(MagicStudyTopicActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; the controller is returned so that tests can pause
        // the screen to make it save progress.
        return Robolectric.buildActivity(MagicStudyTopicActivity.class, intent).setup();
    }

    @Test
    public void aTaskTilePreloadsItsMediaAndOpensItsScreen() throws Exception {
        // The tile at position 3 is the read task; navigation only happens after its preload has
        // finished.
        FragmentActivity topic = openTask(3).get(); // READ
        idleUntil(() -> current(topic) instanceof MagicStudyReadFragment);
        assertTrue("the read screen opens", current(topic) instanceof MagicStudyReadFragment);
        String media = server.getBaseUrl() + "/media/dub_word.mp3";
        // FileCacheHelper maps the media URL to its cache file, so a non-empty file proves the
        // media was downloaded before the screen opened.
        assertTrue("the lesson's media is cached", new File(FileCacheHelper.INSTANCE.getCachePath(media)).length() > 0);
    }

    @Test
    public void aMissingMediaFileIsNotCachedAsDownloaded() throws Exception {
        String media = server.getBaseUrl() + "/media/no_such_file.mp3";
        // runBlocking drives the suspend function from Java: the lambda gets the continuation, and
        // the call blocks until downloadData returns.
        Object path = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> com.fenvetia.bedrock.helper.StudyPreloadHelper.INSTANCE.downloadData(media, cont));
        // A null result is how downloadData reports that the URL gave no file.
        assertEquals("a 404 is no download", null, path);
        // No file, not even an empty one, may be left at the cache path for the failed URL.
        assertTrue("nothing is cached", !new File(FileCacheHelper.INSTANCE.getCachePath(media)).exists());
    }

    @Test
    public void aGuideVideoWaitEndsAtItsTimeout() throws Exception {
        // The wait runs on its own thread, so if it never ended, get's 5-second limit would fail
        // the test instead of hanging the runner. A fresh DDGuideVideoData never receives a value,
        // so waitValueTimeout with 100 has to give up and return null.
        java.util.concurrent.Future<Object> wait = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> new com.fenvetia.bedrock.magic.model.DDGuideVideoData().waitValueTimeout(100, cont)));
        assertEquals("a video that never ends gives up the wait at its timeout", null, wait.get(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void listenPlaysAndSavesItsListeningTime() throws Exception {
        // The tile at position 0 is the listen task, whose chapter is ch1.
        ActivityController<MagicStudyTopicActivity> controller = openTask(0); // LISTEN, chapter ch1
        FragmentActivity topic = controller.get();
        Idle.until(() -> current(topic) instanceof MagicStudyListenFragment && topic.findViewById(R.id.videoView).isShown());
        assertTrue("the opened page shows the lesson's video", topic.findViewById(R.id.videoView).isShown());
        idle(1);
        // Taken before playing, because the count for ch1 may already include time from earlier
        // tests against the same server.
        int before = server.getMagic().listenedSeconds("ch1");
        topic.findViewById(R.id.playView).performClick();
        // Each round advances the looper 100 ms and also sleeps 100 ms of real time: 25 rounds
        // give 2.5 s of each, several ticks more than one second.
        for (int i = 0; i < 25; i++) { // the screen counts its listening time in 500 ms ticks while playing
            idle(0);
            Thread.sleep(100);
        }
        controller.pause(); // leaving the screen saves the time
        idleUntil(() -> server.getMagic().listenedSeconds("ch1") > before);
        // At least one whole second more than before proves the ticks were added up and sent, not
        // merely that a call was made.
        assertTrue("the listening time reached the server", server.getMagic().listenedSeconds("ch1") >= before + 1);
    }

    /**
     * Tolerates null, since findViewById returns null before the screen has inflated its layout.
     */
    private static boolean shown(View view) {
        return view != null && view.isShown();
    }

    /** Whether the read-aloud row at a position shows its words in the server's pass colour. */
    private static boolean scored(RecyclerView rows, int position) {
        // A row not yet laid out has no holder and is treated as empty text, so the check simply
        // returns false and polling continues.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        CharSequence text = row == null ? "" : ((android.widget.TextView) row.itemView.findViewById(R.id.dubbingSentenceTextView)).getText();
        // Plain, unstyled text means the score has not been applied yet.
        if (!(text instanceof android.text.Spanned)) return false;
        for (android.text.style.ForegroundColorSpan span : ((android.text.Spanned) text).getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) {
            if (span.getForegroundColor() == 0xFF31C27C) return true;
        }
        return false;
    }

    @Test
    public void readAloudScoresEachSentenceAndCompletes() throws Exception {
        // Granted before the screen opens, so starting a take never waits on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        FragmentActivity topic = openTask(3).get(); // READ: sentences r1, r2
        Idle.until(() -> current(topic) instanceof MagicStudyReadFragment && shown(topic.findViewById(R.id.dubbingSentenceTextView)));
        android.widget.TextView first = topic.findViewById(R.id.dubbingSentenceTextView);
        assertTrue("the opened page shows the first sentence", shown(first) && first.getText().toString().equals("Hello, I am Tom."));
        assertEquals("numbered from 1", "1", ((android.widget.TextView) topic.findViewById(R.id.dubbingSentenceTitleTextView)).getText().toString());
        idle(1);
        RecyclerView rows = topic.findViewById(R.id.chapterOriginView);
        // The provider is scoped to the current fragment, so it returns the same view model the
        // screen uses, which lets the test read its player.
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel model = new androidx.lifecycle.ViewModelProvider(current(topic))
                .get(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.class);
        com.google.android.exoplayer2.SimpleExoPlayer player = model.getPlayer();
        // Covers sentences r1 and r2: the first take starts after the original plays, the second
        // from a tap on record, so both ways of starting a take are tested.
        for (int i = 0; i < 2; i++) {
            String sentence = "r" + (i + 1);
            // Copied to an effectively final local so that the polling lambda can capture it.
            int row = i;
            if (i == 0) { // 原音 plays the sentence's preloaded copy, then (auto record) the take starts by itself
                ((View) topic.findViewById(R.id.dubbingPlayOriginIconView).getParent()).performClick();
                Idle.until(player::isPlaying, Duration.ofMillis(100));
                String cached = FileCacheHelper.INSTANCE.getCachePath(server.getBaseUrl() + "/media/sentence.mp3");
                // The player's URI must be the file URI of the cache path, proving that playback
                // uses the preloaded copy rather than the network URL.
                assertEquals(android.net.Uri.fromFile(new File(cached)), player.getCurrentMediaItem().playbackProperties.uri);
                Idle.until(() -> topic.findViewById(R.id.dubbingRecordingIconView).isShown(), Duration.ofMillis(100));
            } else {
                topic.findViewById(R.id.dubbingRecordLayout).performClick(); // record
                idle(1);
            }
            Thread.sleep(1200); // the engine refuses takes of half a second or less (by the clock)
            topic.findViewById(R.id.dubbingRecordLayout).performClick(); // stop: the take is scored
            Idle.until(() -> scored(rows, row)); // the app shows the server's score before the next sentence
            // Exactly one submission per sentence; a second scoring of the same take would make
            // this 2.
            assertEquals("sentence " + sentence + " was submitted", 1, server.getMagic().readTimes(sentence));
            idle(2);
            if (i == 0) { // 回放 plays the take
                topic.findViewById(R.id.dubbingPlaySelfVoiceLayout).performClick();
                Idle.until(player::isPlaying, Duration.ofMillis(100));
                // Compares the view model's self-audio path with the player's URI path, so the
                // replay must use the take just recorded.
                assertEquals("回放 plays the take", model.getCurReadData().getValue().get_selfAudioUrl(),
                        player.getCurrentMediaItem().playbackProperties.uri.getPath());
                idle(2);
            }
            topic.findViewById(R.id.dubbingNextIconView).performClick();
            idle(1);
        }
        topic.findViewById(R.id.backIconView).performClick(); // back asks first
        idle(1);
        assertEquals("确定要退出吗", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleView)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.leftView).performClick(); // 取消
        idle(1);
        assertTrue("取消 stays", !topic.isFinishing());
        // Saving all results ends the practice; the latest dialog must be the finish dialog with
        // its title.
        topic.findViewById(R.id.dubbingSaveAllResultView).performClick();
        idle(1);
        android.app.Dialog done = ShadowDialog.getLatestDialog();
        assertTrue("the finish dialog shows", done != null && done.isShowing());
        assertEquals("恭喜你完成练习", ((android.widget.TextView) done.findViewById(R.id.titleView)).getText().toString());
    }

    /** Taps the option tiles of a spell or split view in the order of the answer's parts. */
    private static void answer(View content, String... parts) {
        // Every child of the options group is expected to be a TextView; any other child type
        // would fail the cast.
        android.view.ViewGroup options = content.findViewById(R.id.optionButtonsLayout);
        // Tiles already tapped are skipped, so a repeated part such as a doubled letter taps a
        // second tile rather than the same one twice.
        java.util.Set<View> used = new java.util.HashSet<>();
        for (String part : parts) {
            for (int i = 0; i < options.getChildCount(); i++) {
                android.widget.TextView option = (android.widget.TextView) options.getChildAt(i);
                if (!used.contains(option) && option.getText().toString().equals(part)) {
                    used.add(option);
                    option.performClick();
                    break;
                }
            }
        }
        // Ten rounds of looper idling with 50 ms real sleeps give the check and the submission,
        // which may run off the main thread, time to finish.
        for (int i = 0; i < 10; i++) { // the answer is checked and submitted
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        // Three seconds of looper clock let the page advance before the next view is answered.
        idle(3); // the page moves on
    }

    @Test
    public void wordPracticeSubmitsEachWordAndCompletes() throws Exception {
        // The tile at position 5 is the word-classify task; word practice is reached from its
        // card.
        FragmentActivity classify = openTask(5).get(); // WORD_CLASSIFY
        idleUntil(() -> current(classify) instanceof MagicStudyClassifyFragment);
        idle(1);
        classify.findViewById(R.id.wordPracticeCard).performClick();
        idle(1);
        // The card starts a second topic screen, built from this intent in the same way openTask
        // builds the first.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("word practice opens", intent);
        FragmentActivity topic = Robolectric.buildActivity(MagicStudyTopicActivity.class, intent).setup().get();
        idleUntil(() -> current(topic) instanceof MagicStudyWordFragment);
        idle(2);
        androidx.viewpager2.widget.ViewPager2 pager = topic.findViewById(R.id.viewPager2);
        // The first child of a ViewPager2 is its internal RecyclerView, which gives access to each
        // page's view holder.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Each word is given as its parts in order; the same parts answer both the spell view and
        // the split view of that word.
        String[][] words = {{"c", "a", "t"}, {"r", "e", "d"}};
        for (int w = 0; w < words.length; w++) {
            int position = w;
            // Page w comes only after the previous word's answers moved the pager on, so this wait
            // also checks that advancing.
            idleUntil(() -> pager.getCurrentItem() == position && pages.findViewHolderForAdapterPosition(position) != null);
            View page = pages.findViewHolderForAdapterPosition(position).itemView;
            page.findViewById(R.id.spellTabView).performClick();
            idle(1);
            answer(page.findViewById(R.id.spellContentView), words[w]);
            page.findViewById(R.id.splitTabView).performClick();
            idle(1);
            answer(page.findViewById(R.id.splitContentView), words[w]);
        }
        // The server marks practice p1 complete only after every word has been submitted.
        idleUntil(() -> server.getMagic().isPracticeCompleted("p1"));
        assertTrue("the practice is closed on the server", server.getMagic().isPracticeCompleted("p1"));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof WordCompleteDialog);
        assertTrue("the complete dialog shows", ShadowDialog.getLatestDialog() instanceof WordCompleteDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void speakVideoPlaysAndSavesItsWatchTime() throws Exception {
        // The tile at position 4 is the speak task, whose chapter is ch5.
        ActivityController<MagicStudyTopicActivity> controller = openTask(4); // SPEAK, chapter ch5
        FragmentActivity topic = controller.get();
        idleUntil(() -> current(topic) instanceof MagicStudySpeakFragment);
        idle(1);
        topic.findViewById(R.id.playView).performClick();
        for (int i = 0; i < 25; i++) { // the screen counts the watched time in 100 ms ticks while playing
            idle(0);
            Thread.sleep(100);
        }
        controller.pause(); // leaving the screen saves the time
        // Checked against zero with no earlier snapshot, so it assumes no other test sends video
        // time for ch5.
        idleUntil(() -> server.getMagic().videoSeconds("ch5") > 0);
        assertTrue("the watched time reached the server", server.getMagic().videoSeconds("ch5") >= 1);
    }

    /** The text of the audio service's notification ("title state"), null before it shows. */
    private static String notice(MagicStudyAudioService service) {
        // Reads the service's last foreground notification; this is null until the service has
        // called startForeground.
        android.app.Notification shown = shadowOf(service).getLastForegroundNotification();
        // The text extra holds the title and the play state, e.g. "Hello 正在播放" while playing.
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }

    @Test
    public void audioAlbumPlaysThroughItsNotificationService() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, MagicStudyAudioService.class);
        // The service is created directly, and its onBind binder is registered below, so a
        // bindService call from the app receives this very instance.
        MagicStudyAudioService service = Robolectric.buildService(MagicStudyAudioService.class, bind).create().get();
        // the system hands the album the binder of the running service
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        FragmentActivity home = openHome();
        assertTrue("the home shows the album entry", home.findViewById(R.id.homeStudyLayout).isShown());
        home.findViewById(R.id.homeStudyLayout).performClick(); // Start: the course's audio album
        idle(1);
        // The album also asks for mobile-data confirmation before it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightView).performClick(); // on mobile data
        idle(1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the album opens its topic screen", intent);
        ActivityController<MagicStudyTopicActivity> controller = Robolectric.buildActivity(MagicStudyTopicActivity.class, intent).setup();
        FragmentActivity topic = controller.get();
        idleUntil(() -> current(topic) instanceof MagicStudyAudioFragment);
        idleUntil(() -> notice(service) != null);
        // Before play the first track is loaded but paused, so the notification shows its title
        // and the paused state.
        assertEquals("the first audio is ready", "Hello 暂停播放", notice(service));
        topic.findViewById(R.id.playView).performClick();
        // About 2.5 s of looper and real time lets playback start and the notification update.
        for (int i = 0; i < 25; i++) {
            idle(0);
            Thread.sleep(100);
        }
        assertEquals("Hello 正在播放", notice(service));
        // the notification's pause button pauses the album
        Intent pause = shadowOf(shadowOf(service).getLastForegroundNotification().actions[0].actionIntent).getSavedIntent();
        // The pause action's saved intent is delivered straight to onStartCommand, here with flags
        // 0 and start id 2, as if the button had been tapped.
        service.onStartCommand(pause, 0, 2);
        idle(1);
        android.widget.ImageView play = topic.findViewById(R.id.playView);
        // The screen's play button showing the play icon again proves the service's pause reached
        // the album screen.
        assertEquals("the album shows play again", R.drawable.magic_study_audio_play_icon,
                shadowOf(play.getDrawable()).getCreatedFromResId());
        controller.pause(); // leaving the screen saves the listening time
        // Album time is recorded per course, here c1, rather than per chapter.
        idleUntil(() -> server.getMagic().audioSeconds("c1") > 0);
        assertTrue("the album's listening time reached the server", server.getMagic().audioSeconds("c1") >= 1);
    }
}
