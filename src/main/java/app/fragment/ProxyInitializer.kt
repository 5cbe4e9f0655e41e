package app.fragment

import android.app.Application

/**
 * Stands for the outside network-proxy SDK init run after consent. The SDK is not available, so
 * init does nothing and requests go out directly.
 */
object ProxyInitializer {

    @JvmStatic
    fun initNetwork(application: Application) {
    }
}
