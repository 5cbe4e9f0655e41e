package com.sybelio.library.liveroom.log;

import com.sybelio.logger.YrLogger;

/** Debug log of the live-room library. */
public class LiveRoomLog {

    private static final String TAG = "LiveRoom";

    public static void d(String msg) {
        YrLogger.d(TAG, msg);
    }
}
