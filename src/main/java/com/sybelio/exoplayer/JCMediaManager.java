/*
 * prepare releases any previous player and builds a new SimpleExoPlayer for each url, using an
 * HTTP source that carries a copy of the static headers. Its listener looks up the current view
 * from JCVideoPlayerManager on every event, so callbacks go to whichever view is current at that
 * moment. The prepared flag tells the first ready state, reported as onPrepared, apart from later
 * ready states after buffering, reported as onBufferingEnd.
 */
package com.sybelio.exoplayer;

import android.content.Context;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * The one ExoPlayer all video views share. It plays the url of the current JCVideoPlayer, with the
 * request headers set by updateHeadInfo, and tells that view when it is prepared, finished or failed.
 */
public class JCMediaManager {
    private static JCMediaManager instance;
    /**
     * This field and the headers map are static and shared by all instances; a change is picked up
     * only by the next prepare.
     */
    private static String userAgent = "";
    private static final Map<String, String> headers = new HashMap<>();

    public SimpleExoPlayer simpleExoPlayer;
    /**
     * Reset on every prepare so only the first ready state of each url counts as prepared.
     */
    private boolean prepared = false;

    public static synchronized JCMediaManager getInstance() {
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    /**
     * Headers for the next videos. The value under userAgentKey, when there is one, is the user agent.
     */
    public static void updateHeadInfo(String userAgentKey, Map<String, String> headInfos) {
        // Both values are cleared first, so a null map leaves no headers and no user agent behind.
        headers.clear();
        userAgent = "";
        if (headInfos != null) {
            headers.putAll(headInfos);
            // With a null key or no value under it, the agent stays empty and prepare skips
            // setUserAgent.
            String agent = userAgentKey == null ? null : headInfos.get(userAgentKey);
            if (agent != null) {
                userAgent = agent;
            }
        }
    }

    /** Starts playing url from the beginning, replacing whatever played before. */
    public void prepare(Context context, String url, TextureView textureView) {
        // Releasing first keeps at most one player alive at a time.
        releaseMediaPlayer();
        prepared = false;
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(new HashMap<>(headers));
        if (userAgent != null && !userAgent.isEmpty()) {
            httpFactory.setUserAgent(userAgent);
        }
        // The application context is used so the player does not hold on to an activity.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context.getApplicationContext(), httpFactory);
        simpleExoPlayer = new SimpleExoPlayer.Builder(context.getApplicationContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory))
                .build();
        simpleExoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                final JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
                if (player == null) {
                    return;
                }
                if (state == Player.STATE_READY) {
                    // For example, a sequence of ready, buffering, ready gives onPrepared, then
                    // onBuffering, then onBufferingEnd.
                    if (!prepared) {
                        prepared = true;
                        player.onPrepared();
                    } else {
                        player.onBufferingEnd();
                    }
                } else if (state == Player.STATE_BUFFERING) {
                    player.onBuffering();
                } else if (state == Player.STATE_ENDED) {
                    player.onCompletion();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                JCVideoPlayer player = JCVideoPlayerManager.getCurrentJcvd();
                if (player != null) {
                    player.onError(error.getMessage());
                }
            }
        });
        if (textureView != null) {
            simpleExoPlayer.setVideoTextureView(textureView);
        }
        // A null url is replaced with an empty string before fromUri is called.
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(url == null ? "" : url));
        simpleExoPlayer.prepare();
        // Playback starts on its own as soon as the player reaches the ready state.
        simpleExoPlayer.setPlayWhenReady(true);
    }

    public void releaseMediaPlayer() {
        if (simpleExoPlayer != null) {
            // The field is cleared before release, so it never points to a player that has been
            // released.
            final SimpleExoPlayer player = simpleExoPlayer;
            simpleExoPlayer = null;
            player.release();
        }
    }
}
