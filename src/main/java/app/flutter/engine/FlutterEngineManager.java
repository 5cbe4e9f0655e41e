package app.flutter.engine;

import android.app.Activity;
import android.app.Application;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;

import io.flutter.embedding.engine.FlutterEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Flutter 引擎管理
 * Owns the app's single Flutter engine through FlutterBoost (the Flutter host): initFlutter sets
 * FlutterBoost up with the app's router delegate and hands the started engine to the caller; the
 * current activity is the one FlutterBoost follows, and may be null.
 */
public class FlutterEngineManager {

    private static final FlutterEngineManager INSTANCE = new FlutterEngineManager();

    private FlutterEngineManager() {
    }

    public static FlutterEngineManager getInstance() {
        return INSTANCE;
    }

    public void initFlutter(Application application, FlutterBoostDelegate delegate,
                            Function1<FlutterEngine, Unit> onEngineReady) {
        FlutterBoost.instance().setup(application, delegate, onEngineReady::invoke);
    }

    public Activity getCurrentActivity() {
        return FlutterBoost.instance().currentActivity();
    }
}
