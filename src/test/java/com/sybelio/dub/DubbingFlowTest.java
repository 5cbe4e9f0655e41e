/*
 * Drives the dubbing screens end to end with a paused main looper and a server started once for
 * the class. Most tests enter through `throughRouter`, which starts `DubingRouterActivity` with
 * extras and returns the intent it fired. `open` then builds each following screen from the intent
 * the previous one recorded. `waitUntil` alternately advances the main looper and sleeps, so that
 * server calls, recording and merging on other threads can finish. Private state is read by
 * reflection through `field`, while `views`, `row` and `shown` search the view tree and `tap`
 * clicks like a user. A few tests bypass the router to check the parser, asset copying, the wave
 * view, a download observer and the web bridge.
 */
package com.sybelio.dub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.StubServer;
import com.fenvetia.bedrock.helper.SdkInitHelper;
import com.fenvetia.bedrock.widget.webkit.CommonJsCallNativeBridge;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity;
import com.fenvetia.bedrock.widget.webkit.CommonWebViewFragment;
import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybelio.dub.activity.DubingHomeworkDetailActivity;
import com.sybelio.dub.api.DubApiDataParser;
import com.sybelio.dub.api.DubApiResponseData;
import com.sybelio.dub.api.DubReqType;
import com.sybelio.dub.activity.DubingDetailAcitivity;
import com.sybelio.dub.activity.DubingDetailCompleteActivity;
import com.sybelio.dub.activity.DubingAlbumDetailActivity;
import com.sybelio.dub.activity.DubingPublishDialogActivity;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.activity.DubingOriginDetailActivity;
import com.sybelio.dub.activity.DubingMyHistoryDetialActivity;
import com.sybelio.dub.activity.DubbingPreviewDetailActivity;
import com.sybelio.dub.view.DubingVideoListItemView;
import com.sybelio.dub.activity.DubingHomeworkDetailCompleteActivity;
import com.sybelio.dub.activity.DubingHomeworkOriginDetailActivity;
import com.sybelio.dub.detail.DubDetailItemView;
import com.sybelio.dub.detail.DubHomeworkDetailItemView;
import com.sybelio.dub.util.CommomAssetUtil;
import com.sybelio.dub.util.CommonDubFileUtil;
import com.sybelio.dub.view.DubingHomeworkVideoListItemView;
import com.sybelio.dub.activity.DubingAlbumListActivity;
import com.sybelio.dub.activity.DubingChannelListActivity;
import com.sybelio.dub.activity.DubingHomeworkAlbumDetailActivity;
import com.sybelio.dub.activity.DubingRouterActivity;
import com.sybelio.dub.activity.DubingVoiceListActivity;
import com.sybelio.dub.bean.DubAlbumListData;
import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.view.DubDynamicWaveView;
import com.sybelio.dub.fragment.DubingVoiceListFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import stub.server.AppStubServer;

/**
 * The dubbing feature, each job started through DubingRouterActivity against the stand-in server
 * (data files of stubs/server: channel c1, album a1, videos v1 and v2, history h1 and draft h3).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DubbingFlowTest {

    /**
     * Shared by all tests; URLs for media and pages are built from its `getBaseUrl()`.
     */
    private static AppStubServer server;
    private Application app;

    /** The stand-in server, and the host setting pointing the app at it, before the app is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Grants the microphone permission so the recording steps are not stopped by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a device on wifi with free storage
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 1000000, 1000000);
        // The three counts are total, free and available blocks. All are equal, so each volume
        // reads as entirely free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 1000000, 1000000);
        // Reports an active, connected network of type `TYPE_WIFI` with subtype 0 and marked
        // available.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the router with extras and returns the screen it opened. */
    private Intent throughRouter(String... extras) {
        // The router is always addressed explicitly; the extras only choose where it forwards.
        Intent intent = new Intent(app, DubingRouterActivity.class);
        // Extras are read as key/value pairs. With an odd count the last key has no value and is
        // dropped, e.g. five strings give pairs 0–1 and 2–3 only.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity router = Robolectric.buildActivity(DubingRouterActivity.class, intent).setup().get();
        // The router must finish itself during setup, after forwarding.
        assertTrue(router.isFinishing());
        // Takes the forwarded intent out of the router's record. A second call would return the
        // next one or null.
        Intent next = shadowOf(router).getNextStartedActivity();
        assertNotNull("router opened nothing", next);
        return next;
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Twenty-second deadline measured on the wall clock.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // In paused mode only this advances the main looper. Running 20 ms of queued tasks
            // each round lets callbacks posted by background threads reach the screen before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // Real time for worker threads and the server to progress between checks.
            Thread.sleep(20);
        }
        // The newest toast is included because screens often report failures that way.
        fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Class<?> type = owner.getClass();
            while (type != null) {
                try {
                    Field f = type.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
            // No class in the hierarchy declares the name.
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aChannelListsItsAlbums() throws Exception {
        Intent channelIntent = throughRouter("from_where", "channel", "s_current_id", "30001", "s_current_name", "Tom");
        assertEquals(DubingChannelListActivity.class.getName(), channelIntent.getComponent().getClassName());
        DubingChannelListActivity channel = Robolectric.buildActivity(DubingChannelListActivity.class, channelIntent)
                .setup().get();
        // The grid's adapter appears only once the channel data has loaded, and it must hold at
        // least one entry.
        waitUntil("the channel grid", () -> channel.mgvChannelList.getAdapter() != null
                && channel.mgvChannelList.getAdapter().getCount() > 0);

        // Picks the first channel, whose id the server gives as c1.
        channel.onItemClick(0);
        Intent albumsIntent = shadowOf(channel).getNextStartedActivity();
        assertEquals(DubingAlbumListActivity.class.getName(), albumsIntent.getComponent().getClassName());
        assertEquals("c1", albumsIntent.getStringExtra("key_category_id"));

        DubingAlbumListActivity albums = Robolectric.buildActivity(DubingAlbumListActivity.class, albumsIntent)
                .setup().get();
        // Stays null until the album list response has been parsed.
        waitUntil("the albums of channel c1", () -> field(albums, "mDubAlbumListData") != null);
        DubAlbumListData data = field(albums, "mDubAlbumListData");
        assertEquals("Peppa Pig", data.getCategory_list().get(0).getCategory_name());
        assertEquals(2, data.getLevel_list().size());
    }

    @Test
    public void aRecordedSentenceIsSavedAndListedInMyDubbings() throws Exception {
        Intent albumIntent = throughRouter("from_where", "album", "s_current_id", "30001", "albumId", "a1",
                "albumName", "Peppa Pig");
        // The router passes the `albumId` extra on as `key_album_id`.
        assertEquals("a1", albumIntent.getStringExtra("key_album_id"));
        final DubingAlbumDetailActivity album = open(DubingAlbumDetailActivity.class, albumIntent);
        // Waits until at least one video row view is in the tree.
        waitUntil("the album's videos", () -> !views(album.getWindow().getDecorView(), DubingVideoListItemView.class).isEmpty());
        // Several pages of the pager hold this button, so `shown` picks the one on the visible
        // page.
        tap(shown(album.getWindow().getDecorView(), R.id.dubing_voice_btn));
        final DubingOriginDetailActivity origin = open(DubingOriginDetailActivity.class, shadowOf(album).getNextStartedActivity());
        waitUntil("the original video's details", () -> field(origin, "mDubOriginVideodata") != null);
        tap(origin.findViewById(R.id.dubing_begin_dubing_btn));
        final DubingDetailAcitivity detail = open(DubingDetailAcitivity.class, shadowOf(origin).getNextStartedActivity());
        // Row 1 being laid out means at least two sentences are listed.
        waitUntil("the sentences", () -> detail.mRecyclerView.getVisibility() == View.VISIBLE
                && row(detail.mRecyclerView, DubDetailItemView.class, 1) != null);

        // the first sentence recorded from the microphone, the second reached by tapping its row
        record(row(detail.mRecyclerView, DubDetailItemView.class, 0));
        // Tapping the second row moves the adapter's current position there; the next line waits
        // for it.
        tap(row(detail.mRecyclerView, DubDetailItemView.class, 1));
        // Reads the adapter from the activity, then its private position, which must become 1.
        waitUntil("sentence 2", () -> (int) field(field(detail, "mDubDetailAdapter"), "mCurrentPosition") == 1);
        record(row(detail.mRecyclerView, DubDetailItemView.class, 1));

        // merged over the background track, then saved: uploaded to OSS at the address the upload parameters give
        tap(detail.mDubPreviewRecordBtn);
        // The merge is done when the detail screen starts its next activity. Peeking leaves the
        // intent for `open` to take.
        waitUntil("the merged dubbing", () -> shadowOf(detail).peekNextStartedActivity() != null);
        final DubingDetailCompleteActivity complete = open(DubingDetailCompleteActivity.class,
                shadowOf(detail).getNextStartedActivity());
        // The merged video must exist on disk at the path passed along.
        assertTrue(new File(complete.getIntent().getStringExtra("key_video_path")).exists());
        tap(complete.findViewById(R.id.dubing_complete_save_btn));
        // The save finishes when the server's history id, h1, is stored on the screen.
        waitUntil("the save", () -> "h1".equals(field(complete, "mDubResultHistoryVideoId")));
        String stored = field(complete, "mDubResultSumitVideoUrl");
        assertTrue(stored, stored.startsWith(server.getBaseUrl().replace("http://", "https://") + "/studentDubbing/"));

        // listed in my dubbings
        Intent channelIntent = throughRouter("from_where", "channel", "s_current_id", "30001");
        // The channel screen is set up with `s_current_id` before the voice list, which gets a
        // bare intent.
        Robolectric.buildActivity(DubingChannelListActivity.class, channelIntent).setup();
        DubingVoiceListActivity voices = Robolectric.buildActivity(DubingVoiceListActivity.class,
                new Intent(app, DubingVoiceListActivity.class)).setup().get();
        // Fragment 0 lists published dubbings; `aDraftIsDeleted` uses fragment 1 for drafts.
        List<DubingVoiceListFragment> fragments = field(voices, "mFragmentLists");
        final DubingVoiceListFragment published = fragments.get(0);
        waitUntil("my dubbings", () -> !((List<?>) field(published, "mHistoryListInfos")).isEmpty());
        List<DubHistoryListInfo> list = field(published, "mHistoryListInfos");
        assertEquals("h1", list.get(0).getDubbing_history_id());
    }

    /** The sentence row at a position, when it is on the screen. */
    private static <T extends View> T row(View list, Class<T> type, int position) {
        // Rows carry their position as an Integer tag, and `equals` never matches other tag types.
        // The result is null while the row at that position has no view.
        for (T row : views(list, type)) {
            if (Integer.valueOf(position).equals(row.getTag())) {
                return row;
            }
        }
        return null;
    }

    /** Taps the row's microphone and waits out the sentence's recording. */
    private static void record(final DubDetailItemView row) throws InterruptedException {
        // Waits until the recording flag clears and a local file path has been set.
        tap(row.findViewById(R.id.parent_dub_record_btn));
        waitUntil("the recording", () -> !row.mCurrentIsRecord && row.mCurrentLocalRecordUrl != null
                && !row.mCurrentLocalRecordUrl.isEmpty());
    }

    /** The view with this id that the user sees (a pager keeps its neighbour pages too). */
    private static View shown(View root, int id) {
        // Depth-first order; `isShown` also requires every ancestor to be visible, which excludes
        // the hidden pages.
        for (View view : views(root, View.class)) {
            if (view.getId() == id && view.isShown()) {
                return view;
            }
        }
        // Fails rather than returning null, so callers can tap the result directly.
        throw new AssertionError("nothing shown with id " + id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDraftIsDeleted() throws Exception {
        Intent channelIntent = throughRouter("from_where", "channel", "s_current_id", "30001");
        Robolectric.buildActivity(DubingChannelListActivity.class, channelIntent).setup();
        DubingVoiceListActivity voices = Robolectric.buildActivity(DubingVoiceListActivity.class,
                new Intent(app, DubingVoiceListActivity.class)).setup().get();
        List<DubingVoiceListFragment> fragments = field(voices, "mFragmentLists");
        // Index 1 holds the drafts; the last entry is expected to be h3.
        final DubingVoiceListFragment drafts = fragments.get(1);
        waitUntil("the drafts", () -> !((List<?>) field(drafts, "mHistoryListInfos")).isEmpty());
        final List<DubHistoryListInfo> list = field(drafts, "mHistoryListInfos");
        DubHistoryListInfo draft = list.get(list.size() - 1);
        assertEquals("h3", draft.getDubbing_history_id());

        Object adapter = field(drafts, "mAdapter");
        // Selects the draft by adding it to the list returned by the adapter's `getDelLists`
        // method, called by reflection, before the delete request.
        List<DubHistoryListInfo> selected = (List<DubHistoryListInfo>) adapter.getClass().getMethod("getDelLists").invoke(adapter);
        selected.add(draft);
        drafts.requestDelHistoryList();
        // The list was read before the request, so this waits for the fragment to remove the draft
        // from that same list.
        waitUntil("the draft gone", () -> !list.contains(draft));
    }

    @Test
    public void aRefusedDeleteWithoutAMessageIsAnError() throws Exception {
        // A refusal with error code 0 and no message text; the parser must still supply a
        // non-empty error message.
        DubApiResponseData answer = new DubApiDataParser<>(DubReqType.DUBING_API_REQ_DUBING_DEL_HISTORY)
                .parse("{\"result\":\"fail\",\"error_code\":0}");
        assertTrue("the listener hears onApiError", answer.getErrorMessage() != null && !answer.getErrorMessage().isEmpty());
    }

    /** Every view of a type under root. */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        // Preorder: the root itself if it matches, then each child subtree in index order.
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** A user's tap: the screen has been up a while (taps within 230 ms are dropped). */
    private static void tap(View view) {
        // Moves the paused clock a full second ahead so the click is not taken as too soon after
        // the screen opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // `performClick` returns false when the view has no click listener, so tapping an inert
        // view fails here.
        assertTrue(view.performClick());
        // Runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the previous screen really targeted this activity before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aHomeworkDubbingIsScoredSubmittedAndCallsTheHostBack() throws Exception {
        // The result callback URL and its parameters are expected to reappear in the host page
        // opened at the end.
        Intent albumIntent = throughRouter("from_where", "homework", "homeworkId", "hw1", "configType", "DUBBING",
                "learnType", "HOMEWORK", "s_id", "30001", "resultCallBackUrl", "/view/homework/result.vpage",
                "resultCallbackParams", "homeworkId=hw1");
        final DubingHomeworkAlbumDetailActivity album = open(DubingHomeworkAlbumDetailActivity.class, albumIntent);
        // Exactly two homework videos must be listed.
        waitUntil("the homework videos", () -> views(album.getWindow().getDecorView(),
                DubingHomeworkVideoListItemView.class).size() == 2);

        // the video to do (v1, the last one left) opens its original, then the sentence dubbing
        DubingHomeworkVideoListItemView item = null;
        // Keeps the last row whose video id is v1. If none matches, `item` stays null and the tap
        // below throws.
        for (DubingHomeworkVideoListItemView each : views(album.getWindow().getDecorView(), DubingHomeworkVideoListItemView.class)) {
            if ("v1".equals(((DubVideoInfo) field(each, "mDubVideoInfo")).getDubbing_id())) {
                item = each;
            }
        }
        tap(item.findViewById(R.id.dubing_voice_btn));
        final DubingHomeworkOriginDetailActivity origin = open(DubingHomeworkOriginDetailActivity.class,
                shadowOf(album).getNextStartedActivity());
        tap(origin.findViewById(R.id.dubbing_begin_btn));
        final DubingHomeworkDetailActivity detail = open(DubingHomeworkDetailActivity.class,
                shadowOf(origin).getNextStartedActivity());
        waitUntil("the sentences", () -> detail.mRecyclerView.getVisibility() == View.VISIBLE
                && row(detail.mRecyclerView, DubHomeworkDetailItemView.class, 1) != null);

        // each sentence recorded and scored by the engine
        for (int i = 0; i < 2; i++) {
            // Looked up afresh each round because the current sentence row changes.
            final DubHomeworkDetailItemView sentence = row(detail.mRecyclerView, DubHomeworkDetailItemView.class, i);
            tap(sentence.findViewById(R.id.parent_dub_record_btn));
            if (i == 0) { // the video's button is refused while recording, which goes on
                tap(sentence.findViewById(R.id.parent_dub_play_audio_btn));
                // Recording must still be running and the original audio must not have started.
                assertTrue(sentence.mCurrentIsRecord && !sentence.isOriginPlaying());
            }
            waitUntil("sentence " + i + " scored", () -> !sentence.mCurrentIsRecord
                    && sentence.mCurrentLocalRecordUrl != null && !sentence.mCurrentLocalRecordUrl.isEmpty());
            // After the first sentence the preview button advances to sentence 1. After the second
            // it is pressed again below, this time to merge.
            if (i == 0) {
                final int next = i + 1;
                tap(detail.mDubPreviewRecordBtn);
                waitUntil("sentence " + next, () -> (int) field(field(detail, "mDubDetailAdapter"), "mCurrentPosition") == next);
            }
        }
        // The save parameters as JSON. Answer 1 is the second sentence, and its first score detail
        // must carry a positive `standard_score`.
        String answer = detail.getHomeworkDubingSaveParam();
        JSONObject scored = new JSONObject(answer).getJSONArray("student_homework_answers").getJSONObject(1);
        assertTrue(answer, scored.getJSONArray("oral_score_details").getJSONArray(0).getJSONObject(0)
                .getDouble("standard_score") > 0);

        // merged, submitted, then the host is called back with the result page
        tap(detail.mDubPreviewRecordBtn);
        // Merging ends when the detail screen starts the completion screen.
        waitUntil("the merged dubbing", () -> shadowOf(detail).peekNextStartedActivity() != null);
        final DubingHomeworkDetailCompleteActivity complete = open(DubingHomeworkDetailCompleteActivity.class,
                shadowOf(detail).getNextStartedActivity());
        tap(complete.mDubingCompleteSubmitBtn);
        // Submission ends with the completion screen finishing, after it has started the host's
        // page.
        waitUntil("the host's result page", () -> complete.isFinishing());
        Intent page = shadowOf(complete).getNextStartedActivity();
        assertNotNull("the host opened nothing", page);
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("load_url");
        // The page URL must contain both the callback path and `homeworkId=hw1` from the router
        // extras.
        assertTrue(url, url.contains("/view/homework/result.vpage") && url.contains("homeworkId=hw1"));
    }

    @Test
    public void aPageDubsThroughTheH5Bridge() throws Exception {
        // Opens the web screen directly with a page served by the test server.
        Intent intent = new Intent(app, CommonWebViewActivity.class);
        intent.putExtra("load_url", server.getBaseUrl() + "/web/test.html");
        CommonWebViewActivity activity = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        // Runs the posted setup work so the fragment and its web view exist.
        shadowOf(Looper.getMainLooper()).idle();
        CommonWebViewFragment fragment = activity.getWebFragment();
        // The shadow records registered JavaScript interfaces and the last script evaluated.
        final ShadowWebView web = shadowOf(CommonWebViewFragment.factory.getCommonWebView(fragment));
        CommonJsCallNativeBridge page = (CommonJsCallNativeBridge) web.getJavascriptInterface(
                CommonWebViewFragment.JS_INTERFACE_NAME);

        // the page plays a clip in the dubbing player
        page.playerVideo("{\"id\":\"d1\",\"voiceDubbingType\":2,\"fullScreen\":false,\"title\":\"Meet Peppa\","
                + "\"urlList\":[\"" + server.getBaseUrl() + "/media/dub_video_v1.mp4\"],"
                + "\"backMusicUrl\":\"" + server.getBaseUrl() + "/media/dub_bg_v1.mp3\"}");
        // The player has fetched the clip and background track once the background PCM file exists
        // in the `dubing/mergeAudio` folder for id d1.
        waitUntil("the clip and its background track", () -> new File(
                CommonDubFileUtil.getCommonDubFolderPath("dubing/mergeAudio", "d1"), "current_origin_bg_pcm.pcm").exists());
        View player = activity.findViewById(R.id.primary_dub_video_play_view);
        assertEquals(View.VISIBLE, player.getVisibility());

        // the page's two recorded sentences composed over it
        for (String id : new String[]{"r1", "r2"}) {
            // Writes a 16000-byte PCM file for each id the compose request names, into
            // `CacheManager`'s cache.
            try (FileOutputStream out = new FileOutputStream(CacheManager.getInstance().getCacheFile(id + ".pcm"))) {
                out.write(new byte[16000]);
            }
        }
        page.playerVideoCompose("{\"audioList\":[{\"id\":\"r1\",\"startTime\":0,\"endTime\":1.5},"
                + "{\"id\":\"r2\",\"startTime\":2,\"endTime\":3.5}]}");
        // `getLastEvaluatedJavascript` keeps only the latest script, so the finish notice and the
        // progress call must both appear in that single string.
        waitUntil("the page told", () -> String.valueOf(web.getLastEvaluatedJavascript()).contains("videoComposeFinished"));
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("dubbingVideoProgress"));
    }

    @Test
    public void anAlbumOpensAVideosOriginal() throws Exception {
        final DubingAlbumDetailActivity album = open(DubingAlbumDetailActivity.class, throughRouter("from_where", "album",
                "s_current_id", "30001", "albumId", "a1", "albumName", "Peppa Pig"));
        waitUntil("the album's videos", () -> !views(album.getWindow().getDecorView(), DubingVideoListItemView.class).isEmpty());
        View dub = shown(album.getWindow().getDecorView(), R.id.dubing_voice_btn);
        // The dub button sits two levels below its video row view, whose dubbing id must reach the
        // original screen.
        DubingVideoListItemView video = (DubingVideoListItemView) dub.getParent().getParent();
        tap(dub);
        final DubingOriginDetailActivity origin = open(DubingOriginDetailActivity.class, shadowOf(album).getNextStartedActivity());
        waitUntil("the original video's details", () -> field(origin, "mDubOriginVideodata") != null);
        assertEquals(video.mDubVideoInfo.getDubbing_id(), origin.getIntent().getStringExtra("key_dub_id"));
    }

    @Test
    public void aHomeworkOriginLeftWhileItsVideoDownloadsHearsNoMoreOfIt() throws Exception {
        DubVideoInfo video = new DubVideoInfo();
        // The query string gives a URL that no earlier test has cached, so a download must start.
        video.setDubbing_video_url(server.getBaseUrl() + "/media/dub_video_v2.mp4?left"); // in no cache yet
        // Only `create()` runs, which begins the download, and the screen is destroyed at once.
        ActivityController<DubingHomeworkOriginDetailActivity> origin = Robolectric.buildActivity(
                DubingHomeworkOriginDetailActivity.class, new Intent(app, DubingHomeworkOriginDetailActivity.class)
                        .putExtra(DubingConstants.KEY_HOMEWORK_VIDEO_INFO_OBJ, video)).create();
        origin.destroy(); // the user leaves before the download ends
        // The download label's text as it stood when the screen was left.
        TextView info = field(field(origin.get(), "mDubingVideoPlayerView"), "mDownInfoView");
        String shown = info.getText().toString();
        // An empty observer map in `CacheResource` marks the download as ended and its listeners
        // as released.
        waitUntil("the download's end", () -> ((Map<?, ?>) field(CacheResource.getInstance(), "mObservers")).isEmpty());
        // A short real-time pause and a looper flush let any late callback run before the
        // comparison.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the screen left hears nothing of its download", shown, info.getText().toString());
    }

    @Test
    public void anAssetFolderIsCopiedFileByFile() throws Exception {
        File target = new File(app.getCacheDir(), "font-copy");
        CommomAssetUtil.copyFilesFromAssets(app, "font", target.getPath());
        String[] names = app.getAssets().list("font");
        // The font folder must hold more than one file, so copying file by file is actually
        // exercised.
        assertTrue(names.length > 1);
        for (String name : names) {
            // Each copied file must be non-empty.
            assertTrue(name, new File(target, name).length() > 0);
        }
    }

    @Test
    public void aWaveRedrawsOnlyWhileOnTheScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DubDynamicWaveView wave = new DubDynamicWaveView(activity, null);
        // Counts live threads with any stack frame whose class name starts with the wave view's
        // name, which also catches its nested and anonymous classes.
        IntSupplier redrawLoops = () -> (int) Thread.getAllStackTraces().values().stream().filter(stack ->
                Arrays.stream(stack).anyMatch(frame -> frame.getClassName().startsWith(DubDynamicWaveView.class.getName()))).count();
        int otherLoops = redrawLoops.getAsInt(); // other tests' waves still on their screens
        // Attaching the view must start a redraw thread.
        activity.setContentView(wave);
        waitUntil("the wave redrawing", () -> redrawLoops.getAsInt() > otherLoops);
        ((ViewGroup) wave.getParent()).removeView(wave);
        // Detaching must end that thread, bringing the count back to the earlier number.
        waitUntil("the wave's redraw loop ended", () -> redrawLoops.getAsInt() == otherLoops);
    }

    @Test
    public void aHistoryOpensItsDubbing() throws Exception {
        final DubingMyHistoryDetialActivity history = open(DubingMyHistoryDetialActivity.class, throughRouter("from_where",
                "history", "s_current_id", "30001", "s_id", "30001", "dubbing_id", "h1"));
        // Done once the history detail has loaded from the server.
        waitUntil("the dubbing history", () -> field(history, "mDetailHistoryData") != null);
    }

    @Test
    public void aTeacherPreviewsAHomeworkDubbing() throws Exception {
        final DubbingPreviewDetailActivity preview = open(DubbingPreviewDetailActivity.class, throughRouter("from_where",
                "preview", "dubbing_id", "v1"));
        waitUntil("the preview's sentences", () -> field(preview, "mParentDubingSentenceInfo") != null);
        // The preview of v1 must list two sentences.
        assertEquals(2, ((List<?>) field(preview, "mParentDubingSentenceInfo")).size());
    }

    @Test
    public void thePublishedDialogLeadsBackToTheAlbum() throws Exception {
        // the user agreed to the privacy terms at the splash, which then starts the share SDKs
        SdkInitHelper.INSTANCE.initPrivacy();
        // The album screen a1 is opened before the dialog, and the dialog's way back is expected
        // to lead to it.
        open(DubingAlbumDetailActivity.class, throughRouter("from_where", "album", "s_current_id", "30001",
                "albumId", "a1", "albumName", "Peppa Pig"));
        // Started from the application context, so the intent is recorded on the application's
        // shadow.
        DubingOpenActivityManager.openPublishDialogActivity(app, "v1", "My dubbing", "Listen to me",
                server.getBaseUrl() + "/web/test.html", server.getBaseUrl() + "/media/dub_cover.png");
        DubingPublishDialogActivity dialog = open(DubingPublishDialogActivity.class, shadowOf(app).getNextStartedActivity());
        tap(dialog.findViewById(R.id.dubing_btn_text_ok));
        tap(dialog.findViewById(R.id.dubing_btn_text_no));
        // After the second button the dialog must be finishing and have started the album screen
        // for a1.
        assertTrue(dialog.isFinishing());
        Intent album = shadowOf(dialog).getNextStartedActivity();
        assertEquals(DubingAlbumDetailActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("a1", album.getStringExtra("key_album_id"));
    }
}
