package app.flutter.engine

import android.app.Activity
import android.app.Application
import app.util2.AppEnvironment
import io.flutter.embedding.engine.FlutterEngine

/**
 * Stands for the Flutter engine host (FlutterBoost start-up). Flutter is a separate host program
 * that is not available here, so no engine is started: the ready callback gets null and the
 * Flutter channels stay unset. The current activity is the one the app's lifecycle tracking holds.
 */
class FlutterEngineManager private constructor() {

    fun initFlutter(application: Application, delegate: Any?, onEngineReady: (FlutterEngine?) -> Unit) {
        onEngineReady(null)
    }

    fun getCurrentActivity(): Activity? = AppEnvironment.getCurrentActivity()

    companion object {
        private val instance by lazy { FlutterEngineManager() }

        @JvmStatic
        fun getInstance(): FlutterEngineManager = instance
    }
}
