package com.sybelio.library.liveroom.br.router;

import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.router.YQRouterConfigInterface;

/**
 * This app's ("br") routes the live room opens: the web page route it needs must be in the host's
 * route table.
 */
public class BrRoomRouterAdapter {

    public static final String ROUTE_WEB = "yq_web";

    public static void checkRouter(YQRouterConfigInterface config) {
        if (config == null || config.getRouteMeta(ROUTE_WEB) == null) {
            LiveRoomLog.d("route missing: " + ROUTE_WEB);
        }
    }
}
