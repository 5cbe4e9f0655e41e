package com.sybelio.library.router;

import android.content.Context;
import android.content.Intent;

/**
 * Takes over routes to plugin modules. For a fragment route intent is null and the returned
 * fragment is the navigation result; for an activity route the intercept starts intent itself.
 */
public interface IRouterInterceptInterface {

    Object onPluginIntercept(Context context, Intent intent, Postcard postcard);
}
