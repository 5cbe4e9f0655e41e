/*
 * Two small Android helpers: one reports whether a Context can still host UI work, the other opens
 * the phone dialer with a number already filled in.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sybelio.logger.YrLogger

object ActivityHelper {

	private const val TAG = "ActivityHelper"

	@JvmStatic
    fun isActivityInvalid(ctx: Context?): Boolean {
        return try {
            if (ctx == null) return true
            // Only an Activity can be finishing or destroyed, so any other non-null Context, such
            // as an Application, counts as valid.
            if (ctx is Activity) {
                if (ctx.isFinishing) return true
                if (ctx.isDestroyed) return true
            }
    		false
        } catch (e: Exception) {
            true
        }        
	}

	fun dialPhone(context: Context, phoneNum: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            // NEW_TASK lets a non-Activity context start the dialer; any failure is logged as a
            // warning and then swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            YrLogger.w(TAG, e.localizedMessage)
        }
    }

}
