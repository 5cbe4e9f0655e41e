package app.study.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names match the xueAd table; leaving id at 0 lets Room generate it on insert.
 */
@Entity(tableName = "study")
data class StudyData(
    /**
     * id
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    /**
     * 最大练习次数限制
     */
    @ColumnInfo(name = "maxShowLimit")
    var maxShowLimit: Int = 0,
    /**
     * 上次学习时间
     */
    @ColumnInfo(name = "lastShowTime")
    var lastShowTime: Long = 0,
    /**
     * 当前已进行练习的次数
     */
    @ColumnInfo(name = "hasShowTimes")
    var hasShowTimes: Int = 0,
)
