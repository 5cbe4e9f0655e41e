/*
 * Checks that the router's "video" route, given a "url" extra, starts CommonPlayerActivity, and
 * that building that activity leaves the shared current player view holding the url and preparing
 * it. The main looper is driven by hand, first so the router's start can run and then so the
 * activity's own work can run. Player views are registered in a process-wide manager, so the
 * @After hook releases them all and no test sees the previous test's player.
 */
package com.fenvetia.bedrock.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.fenvetia.bedrock.helper.RouterManager;

import java.time.Duration;
import java.util.Collections;

import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Route "video" opens the player screen on a stand-in video: its view hands the url to the shared ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
public class CommonPlayerRouteTest {

    @After
    public void release() {
        // Without this the static current-player lookup could return a view left over from an
        // earlier test.
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void playerOpensTheVideo() {
        String url = "http://video.example/stand-in.mp4";
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "video",
                Collections.singletonMap("url", url), false, null);
        // The started intent is read only after the main looper has run the tasks that are due
        // within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getNextStartedActivity removes the intent from the queue, so a later read sees only
        // later starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(CommonPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, which is where the player
        // view receives the url.
        Robolectric.buildActivity(CommonPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
        assertNotNull(player);
        assertEquals(url, player.url);
        // PREPARING shows that playback was requested for the url, and the shared media manager
        // must then hold an ExoPlayer instance.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertNotNull(JCMediaManager.getInstance().simpleExoPlayer);
    }

    @Test
    public void aReplayedVideoStartsItsSeekBarAtZero() {
        RouterManager.INSTANCE.navigateTo(RuntimeEnvironment.getApplication(), "video",
                Collections.singletonMap("url", "http://video.example/stand-in.mp4"), false, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Robolectric.buildActivity(CommonPlayerActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
        // Finishing playback moves the seek bar to its maximum of 100.
        player.onCompletion();
        assertEquals(100, player.progressBar.getProgress());

        player.startButton.performClick(); // replay
        // onPrepared is called directly, so the replay path is tested without any media loading;
        // the bar must drop from 100 to 0 rather than keep its last position.
        player.onPrepared();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.progressBar.getProgress());
    }
}
