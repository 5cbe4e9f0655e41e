package com.sybelio.library.router;

/** The app's route table: path to route metadata (null when unknown). */
public interface YQRouterConfigInterface {

    RouteMeta getRouteMeta(String path);
}
