package com.sybelio.library.liveroom.router;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.library.liveroom.br.router.BrRoomRouterAdapter;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.router.RouteMeta;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.ServiceCenterManager;

import java.util.HashMap;

/**
 * Entry to the live room. The live room (the streaming engine) is not part of this tree: opening a
 * room hands the route map to the "live_sdk" service as "live_sdk_enter_live_room".
 */
public class LiveRoomRouter {

    public static void buildRouter(HashMap<String, RouteMeta> routers, boolean specialMode, BrRoomRouterAdapter adapter) {
        LiveRoomLog.d("buildRouter routes=" + routers.size() + " specialMode=" + specialMode);
    }

    public static void openLiveStream(Context context, String routeMap, boolean specialMode) {
        openLiveStream(context, routeMap, specialMode, false);
    }

    public static void openLiveStream(Context context, String routeMap, boolean specialMode, boolean debug) {
        if (!specialMode) {
            return;
        }
        IService service = ServiceCenterManager.getService("live_sdk");
        if (service == null) {
            LiveRoomLog.d("live_sdk service not registered");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("route_map", routeMap);
        bundle.putBoolean("debug", debug);
        service.openActivity(context, new PostMan("live_sdk_enter_live_room", bundle));
    }
}
