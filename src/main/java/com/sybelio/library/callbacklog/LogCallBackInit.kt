/*
 * Keeps a persisted on/off switch for log collection in private shared preferences. initLogCollect
 * binds the preferences and starts collection through LogCallBackManager when the stored flag is
 * true. Before that call, reads use the in-memory flag and switchLogCollect changes only memory.
 */
package com.sybelio.library.callbacklog

import android.content.Context
import android.content.SharedPreferences

object LogCallBackInit {
    private const val SP_IS_START_LOG_COLLECT = "sp_is_start_log_collect"
    private const val SP_OPEN_START_LOG_COLLECT = "sp_open_start_log_collect"

    private var startCollectLog = false // 开始日志采集
    private var preferences: SharedPreferences? = null
    fun initLogCollect(context: Context) {
        preferences = context.getSharedPreferences(
            SP_IS_START_LOG_COLLECT,
            Context.MODE_PRIVATE
        )
        startCollectLog = preferences!!.getBoolean(SP_OPEN_START_LOG_COLLECT, false)
        if (startCollectLog) LogCallBackManager.startLogCollect()
    }

    fun isStartLogCollect(): Boolean {
        return if (preferences != null) preferences!!.getBoolean(SP_OPEN_START_LOG_COLLECT, false) else startCollectLog
    }

    fun switchLogCollect(open: Boolean) {
        startCollectLog = open
        // commit writes at once, but the change does not start or stop collection itself.
        if (preferences != null)  preferences!!.edit().putBoolean(SP_OPEN_START_LOG_COLLECT, open).commit()
    }
}
