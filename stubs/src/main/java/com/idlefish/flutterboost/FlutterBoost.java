// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served on Maven Central:
// the host: setup makes the engine and follows the current activity; open hands a page to the
// delegate; events for Flutter go to the engine's messenger (channel "flutter_boost_event").
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;

public class FlutterBoost {
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private Activity currentActivity;
    private Application application;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (engine == null) engine = new FlutterEngine(application);
        if (this.application != application) { // follows the activities of the application it is set up with
            this.application = application;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { currentActivity = activity; }
                @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
                @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                @Override public void onActivityDestroyed(Activity activity) {
                    if (currentActivity == activity) currentActivity = null;
                }
            });
        }
        if (callback != null) callback.onStart(engine);
    }

    public FlutterEngine getEngine() { return engine; }

    public FlutterBoostDelegate getDelegate() { return delegate; }

    public Activity currentActivity() { return currentActivity; }

    /** Opens a Flutter page through the delegate. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) delegate.pushFlutterRoute(options);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        if (engine != null) engine.getDartExecutor().send("flutter_boost_event", new MethodCall(key, args), null);
    }
}
