/*
 * Stand-in for the in-house plugin host (RePlugin-based "extplugin" framework) that the
 * Application hands its lifecycle to. No plugins are shipped, so attaching and creating do nothing.
 */
package com.sybelio.library.extplugin;

import android.app.Application;
import android.content.Context;

public class ExtApplication {

    private final Application mApplication;

    public ExtApplication(Application application) {
        mApplication = application;
    }

    public void attachBaseContext(Context base) {
    }

    public void onCreate() {
    }
}
