package com.sybelio.library.liveroom.service;

import android.content.Context;

import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.proxy.LoggerProxyLoader;
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;

import org.json.JSONObject;

/**
 * The host's side of the live room, registered as service "live_sdk": the live room asks it to
 * check the environment, open web pages, report logs and handle calls.
 */
public abstract class LiveRoomService implements IService {

    @Override
    public void openActivity(Context context, PostMan postMan) {
        LiveRoomLog.d("openActivity " + (postMan == null ? "" : postMan.name));
    }

    @Override
    public void revokeMethod(PostMethodParams param) {
        LiveRoomLog.d("revokeMethod " + (param == null ? "" : param.name));
    }

    public abstract void onCheckEnv();

    public abstract LoggerProxyLoader onCreateReportLoggerLoader();

    public abstract void onHandleVideoLog(JSONObject data);

    public abstract void onOpenWebView(Context context, String url);

    public abstract void onExitCourseRoom();

    public abstract void doHandleCall(String type, JSONObject data, LiveRoomServiceCallback callback);
}
