/*
 * Keeps the difference between server time and SystemClock.elapsedRealtime(), so later readings
 * follow the server clock even if the device wall clock is changed; getCurrentTime, now and both
 * accessors are aliases.
 */
package app.util2

import android.os.SystemClock

/**
 * 服务器时间：记下服务器时间与本机开机时长的差，之后按开机时长推算
 */
class TimeCenter private constructor() {

    @Volatile
    private var offset: Long? = null

    fun setServerTime(serverTime: Long) {
        // Example: a server time of 1,000,000 at elapsed 200 stores 999,800, and at elapsed 700
        // the result is 1,000,500.
        offset = serverTime - SystemClock.elapsedRealtime()
    }

    /** 未拿到服务器时间前返回本机时间 */
    fun currentTimeMillis(): Long = offset?.let { it + SystemClock.elapsedRealtime() } ?: System.currentTimeMillis()

    fun getCurrentTime(): Long = currentTimeMillis()

    fun now(): Long = currentTimeMillis()

    companion object {
        private val INSTANCE = TimeCenter()

        @JvmStatic
        fun getInstance(): TimeCenter = INSTANCE

        @JvmStatic
        fun instance(): TimeCenter = INSTANCE
    }
}
