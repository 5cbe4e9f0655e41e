package com.sybelio.exoplayer;

/**
 * Told of what happens in a JCVideoPlayer. Types the app reads: 3 paused, 4 resumed, 6 ended,
 * 7 and 8 full screen entered and left, 102 blank area tapped, 103 closed, 105 error (objects[0] is
 * the message), 108 prepared, 109 a progress tick while playing.
 */
public interface JCUserActionStandard {
    int ON_CLICK_START_ICON = 0;
    int ON_CLICK_PAUSE = 3;
    int ON_CLICK_RESUME = 4;
    int ON_AUTO_COMPLETE = 6;
    int ON_ENTER_FULLSCREEN = 7;
    int ON_QUIT_FULLSCREEN = 8;
    int ON_CLICK_BLANK = 102;
    int ON_CLICK_CLOSE = 103;
    int ON_ERROR = 105;
    int ON_PREPARED = 108;
    int ON_PLAYING_PROGRESS = 109;

    void onEvent(int type, String url, int screen, Object... objects);
}
