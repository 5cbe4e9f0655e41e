package com.sybelio.library.router;

/** Progress of one navigation: route found, route lost (no route or start failed), arrived. */
public interface NavigationCallback {

    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);
}
