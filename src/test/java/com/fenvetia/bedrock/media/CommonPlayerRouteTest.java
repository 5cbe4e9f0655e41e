package com.fenvetia.bedrock.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.exoplayer.JCMediaManager;
import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybelio.exoplayer.JCVideoPlayerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player screen opens a stand-in video: its view hands the url to the shared ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonPlayerRouteTest {

    @After
    public void release() {
        JCVideoPlayer.releaseAllVideos();
    }

    @Test
    public void playerOpensTheVideo() {
        String url = "http://video.example/stand-in.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonPlayerActivity.class);
        intent.putExtra(CommonPlayerActivity.Companion.getUrlKey(), url);
        Robolectric.buildActivity(CommonPlayerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
        assertNotNull(player);
        assertEquals(url, player.url);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertNotNull(JCMediaManager.getInstance().simpleExoPlayer);
    }
}
