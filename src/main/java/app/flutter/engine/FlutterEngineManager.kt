package app.flutter.engine

import android.app.Activity
import android.app.Application
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import io.flutter.embedding.engine.FlutterEngine

/**
 * Flutter 引擎管理
 * Owns the app's single Flutter engine through FlutterBoost (the Flutter host): initFlutter sets
 * FlutterBoost up with the app's router delegate and hands the started engine to the caller; the
 * current activity is the one FlutterBoost follows.
 */
class FlutterEngineManager private constructor() {

    fun initFlutter(application: Application, delegate: FlutterBoostDelegate, onEngineReady: (FlutterEngine?) -> Unit) {
        FlutterBoost.instance().setup(application, delegate) { engine -> onEngineReady(engine) }
    }

    fun getCurrentActivity(): Activity? = FlutterBoost.instance().currentActivity()

    companion object {
        private val instance by lazy { FlutterEngineManager() }

        @JvmStatic
        fun getInstance(): FlutterEngineManager = instance
    }
}
