/*
 * Stand-in for the plugin framework's router intercept (routes marked as plugin routes are opened
 * inside a plugin). No plugins are installed, so a plugin route opens nothing.
 */
package com.sybelio.library.extplugin;

import android.content.Context;
import android.content.Intent;

import com.sybelio.library.router.IRouterInterceptInterface;
import com.sybelio.library.router.Postcard;

public class RepluginInterceptImpl implements IRouterInterceptInterface {

    private static final RepluginInterceptImpl sInstance = new RepluginInterceptImpl();

    public static RepluginInterceptImpl getInstance() {
        return sInstance;
    }

    @Override
    public Object onPluginIntercept(Context context, Intent intent, Postcard postcard) {
        return null;
    }
}
