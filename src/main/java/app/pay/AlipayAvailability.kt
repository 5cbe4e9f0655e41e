/*
 * Reports whether the device can open an alipays view intent, treating a resolvable handler as the
 * app being installed.
 */
package app.pay

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 支付宝安装检测。
 */
object AlipayAvailability {
    fun isInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val probe = Intent(Intent.ACTION_VIEW, uri)
        return probe.resolveActivity(context.packageManager) != null
    }
}
