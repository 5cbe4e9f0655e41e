package app.fragment

import android.app.Application
import android.content.Context

/**
 * Stands for the outside analytics SDK (Umeng) init: the pre-init before consent and the full
 * init after it. The SDK is not available, so both do nothing and nothing is sent anywhere.
 */
object AppSdkInitializer {

    @JvmStatic
    fun preInitAnalytics(application: Application) {
    }

    @JvmStatic
    fun initUmeng(context: Context) {
    }
}
