package com.sybelio.library.router;

/** What a route opens: an activity, a fragment instance, or a method called by name. */
public enum RouteType {
    ACTIVITY, FRAGMENT, METHOD
}
