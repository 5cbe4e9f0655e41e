package com.sybelio.library.liveroom.service.call;

import org.json.JSONObject;

/** Answer to a call the live room makes through LiveRoomService.doHandleCall. */
public interface LiveRoomServiceCallback {

    void onResult(JSONObject data);
}
