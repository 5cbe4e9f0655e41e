package app.fragment

import android.content.Context

/**
 * Stands for the outside crash-reporting SDK (Sentry) init run after consent. The SDK is not
 * available, so init does nothing and no report leaves the device.
 */
object SentryReporter {

    @JvmStatic
    fun initSentry(context: Context) {
    }
}
