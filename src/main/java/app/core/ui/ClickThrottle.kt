/*
 * Tells whether a click on a view comes too soon after the previous one, keeping the last click
 * time in the view's own tag.
 */
package app.core.ui

import android.view.View
import com.fenvetia.bedrock.R
import kotlin.math.abs

object ClickThrottle {
    /**
     * 节流
     * @param interval 节流时间
     */
    fun isRepeatClick(v: View?, interval: Long): Boolean {
        if(v == null){
            return false
        }
        try {
            val lastClickTime = v.getTag(R.id.clickLimit) as Long? ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // The new time is stored before the comparison, so every call restarts the window,
            // even a rejected one. With interval 500, clicks at t, t+400 and t+800 give false,
            // true and true.
            v.setTag(R.id.clickLimit, currentTimeMillis)
            if (abs(currentTimeMillis - lastClickTime) < interval) {
                return true
            }
        }catch (e: Exception){

        }
        return false
    }
}
