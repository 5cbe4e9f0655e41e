package com.sybelio.library.liveroom.config;

import android.app.Activity;

import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.network.NetworkUtils;

/**
 * Live-room library settings. The live room itself (the streaming engine) is not part of this
 * tree; checkEnv only records the environment the host reports.
 */
public class LiveRoomLibraryConfig {

    public static void checkEnv(Activity activity) {
        LiveRoomLog.d("checkEnv " + activity.getClass().getSimpleName()
                + " network=" + NetworkUtils.isNetworkAvailable(activity));
    }
}
