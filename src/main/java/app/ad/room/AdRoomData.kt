/*
 * Room entity for one xueAd row, keyed by adId. AdShowLimiter compares hasShowTimes with
 * maxShowLimit and resets the count when lastShowTime is not today.
 */
package app.ad.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "xueAd")
data class AdRoomData(
    /**
     * 广告ID
     */
    @PrimaryKey(autoGenerate = true)
    var adId: Long = 0,
    /**
     * 最大展示次数，为0时表示没有限制次数
     */
    @ColumnInfo(name = "maxShowLimit")
    var maxShowLimit: Int = 0,
    /**
     * 上次展示的时间
     */
    @ColumnInfo(name = "lastShowTime")
    var lastShowTime: Long = 0,
    /**
     * 已经展示的次数
     */
    @ColumnInfo(name = "hasShowTimes")
    var hasShowTimes: Int = 0,
)
