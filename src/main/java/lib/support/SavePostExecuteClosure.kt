package lib.support

import android.app.Application

/**
 * Stands for the outside support SDK's start-up init (called first thing in
 * SdkInitHelper.preSyncInit). The SDK is not available, so init does nothing.
 */
object SavePostExecuteClosure {

    @JvmStatic
    fun init(application: Application) {
    }
}
