/*
 * Decides whether an ad type may be shown by reading its xueAd row through XueDatabase.database
 * and AdDao, using the type number as the adId. Both checks clear the stored count when
 * lastShowTime is not today, write the row back, and then compare hasShowTimes with maxShowLimit.
 * canShowAdAfterInterval also requires an hour since the last show. A missing database, DAO or
 * row, or any exception, gives true. checkFrequency instead delegates to the in-memory
 * ShowFrequencyStore.
 */
package app.ad.room

import android.annotation.SuppressLint
import android.app.Activity
import app.util2.DateUtils
import com.fenvetia.bedrock.helper.room.XueDatabase
import java.text.SimpleDateFormat
import kotlin.jvm.JvmOverloads

class AdShowLimiter {
    companion object {
        fun canShowAd(type: Int): Boolean {
            try {
                val db: XueDatabase? = XueDatabase.database
                if (db != null) {
                    val dao: AdDao? = db.getDao()
                    if (dao != null) {
                        val adBean: AdRoomData? = dao.findById(
                            type.toLong()
                        )
                        if (adBean != null) {
                            if (adBean.maxShowLimit == 0) return true
                            // Formatting with the default pattern and parsing back turns
                            // lastShowTime into a Date for DateUtils.isToday.
                            val sdf = SimpleDateFormat()
                            val formatTime: String = sdf.format(adBean.lastShowTime)
                            val targetIsToday: Boolean =
                                DateUtils.isToday(
                                    sdf.parse(
                                        formatTime
                                    )
                                )
                            //如果当前记录的不是今天的日期，将今日展示的次数记录为0
                            if (!targetIsToday) {
                                adBean.hasShowTimes = 0
                            }
                            //更新ad数据库
                            val db: XueDatabase? = XueDatabase.database
                            // The row is written back even when unchanged, so a reset count is
                            // stored for later checks.
                            if (db != null) {
                                val dao: AdDao? = db.getDao()
                                dao?.update(adBean)
                            }
                            // Example: cap 3, count 3, last shown yesterday: the count resets to
                            // 0, 0 >= 3 is false, so true is returned. If it was last shown today,
                            // 3 >= 3 blocks it.
                            val isPassed: Boolean = adBean.hasShowTimes >= adBean.maxShowLimit
                            return !isPassed
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached when the database, DAO or row is missing, or after a caught exception, so a
            // failure never blocks an ad.
            return true
        }

        fun canShowAdAfterInterval(type: Int, time: Long): Boolean {
            try {
                val db: XueDatabase? = XueDatabase.database
                if (db != null) {
                    val dao: AdDao? = db.getDao()
                    if (dao != null) {
                        val adBean: AdRoomData? = dao.findById(
                            type.toLong()
                        )
                        if (adBean != null) {
                            // time and lastShowTime are milliseconds, and 3600000 is one hour.
                            // With lastShowTime at 10:00 and time at 10:30, the difference is
                            // 1800000, so false is returned before any write.
                            var canShow: Boolean = time - adBean.lastShowTime >= 3600000
                            if (!canShow) return false
                            val sdf = SimpleDateFormat()
                            val formatTime: String = sdf.format(adBean.lastShowTime)
                            val targetIsToday: Boolean = DateUtils.isToday(
                                sdf.parse(
                                    formatTime
                                )
                            )
                            //如果当前记录的不是今天的日期，将今日展示的次数记录为0
                            if (!targetIsToday) {
                                adBean.hasShowTimes = 0
                            }
                            //更新ad数据库
                            val db: XueDatabase? = XueDatabase.database
                            if (db != null) {
                                val dao: AdDao? = db.getDao()
                                dao?.update(adBean)
                            }
                            // Unlike canShowAd, the zero-cap check comes after the write, so an
                            // unlimited row still has its count reset and stored.
                            canShow = adBean.maxShowLimit == 0 || adBean.hasShowTimes < adBean.maxShowLimit
                            return canShow
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return true
        }

        @SuppressLint("SimpleDateFormat")
        @JvmOverloads
        fun recordShowTime(type: Int, time: Long = System.currentTimeMillis()) {}
        fun reset() {}
        fun prepareActivity(activity: Activity) {}

        /**
         * 检查是否达到可展示的频率规定，如果是并把本次的展示也记录下来
         */
        fun checkFrequency(type: Int): Boolean {
            // Any exception from the store counts as allowed. A true result has already recorded
            // the current time for the type.
            return try {
                ShowFrequencyStore.shouldShow(type)
            } catch (e: Exception) {
                true
            }
        }
    }
}
