/*
 * Converts between epoch-millisecond timestamps, Date objects and display strings, and compares
 * instants by calendar day or year. Each method stands alone and builds a new formatter or
 * Calendar on every call, so there is no shared state and no required order of calls. Most methods
 * catch their own failures and return an empty string or the raw input instead of throwing. All
 * methods use the device's default time zone, except formatInTimeZone, which pins GMT+8.
 */
package app.util2

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.format.Time
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    
    /**
     * 格式化日期
     */
    @JvmStatic
    fun formatDate(date: Date?, formatType: String?): String {
        // Uses the default locale and time zone; the pattern syntax is whatever SimpleDateFormat
        // accepts.
        return SimpleDateFormat(formatType).format(date)
    }

    /**
     * 格式化时间为 00:00:00
     */
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatDuration(milliSec: Long): String {
        // Hours are not wrapped at 24. For example, 3,723,000 ms gives 1 h, 62 min % 60 = 2 and
        // 3723 s % 60 = 3, so the result is "01:02:03"; 100 hours gives "100:00:00".
        val timeDown = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(milliSec), TimeUnit.MILLISECONDS.toMinutes(milliSec) % 60,
            TimeUnit.MILLISECONDS.toSeconds(milliSec) % 60
        )
        return timeDown
    }

    /**
     * 时间日期格式化到年月日
     */
    @JvmStatic
    fun formatDateChinese(time: Long): String {
        try {
            // Calendar.getInstance carries the default zone, so the year, month and day reflect
            // local time.
            val calendar = Calendar.getInstance()
            calendar.time = Date(time) //时间戳转换成Date
            return DateFormat.format("yyyy年MM月dd日", calendar).toString()
        } catch (e: Throwable) {
            // Any Throwable is swallowed here, so callers get an empty string rather than an
            // exception.
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 跟现在相比较，是否相隔days天
     * 原理使用 Time 对象 ，通过计算当前操作时间和传入时间相隔的天数是否大于等于
     * 传入days天
     */
    @JvmStatic
    fun isDaysApart(days: Int, source: Long): Boolean {
        // The Julian day numbers are subtracted. With now on day 40 and source on day 33, the
        // difference is 7, which meets days = 7.
        val time = Time()
        time.set(System.currentTimeMillis())
        // toMillis(false) lets Time honour its own DST flag when it converts back to milliseconds.
        val nowDay = Time.getJulianDay(time.toMillis(false), time.gmtoff)
        // Resetting to source refreshes gmtoff, so the source's Julian day uses the UTC offset
        // that applied at that instant. This can differ from now's offset across a DST change.
        time.set(source)
        val beforeDay = nowDay - Time.getJulianDay(source, time.gmtoff)
        if (beforeDay >= days) {
            return true
        }
        return false
    }

    /**
     * 依次拼接月份、星期、小时、分钟、秒（pattern 未使用）
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun formatDateParts(millionSeconds: Long, pattern: String?): String {
        val dateTime = StringBuilder()
        val date =
            Date(millionSeconds)
        // Pads the minute to two digits: 0 becomes "00", 7 becomes "07" and 45 stays "45".
        val minutesTemp = if (date.minutes > 0 && date.minutes <= 9) "0" + date.minutes else if (date.minutes == 0) "00" else date.minutes.toString() + ""
        val hourTemp = if (date.hours > 0 && date.hours <= 9) "0" + date.hours else if (date.hours == 0) "00" else date.hours.toString() + ""
        // The fields are deprecated Date getters. month is 0-based and day is the day of week (0 =
        // Sunday); seconds are not padded. For a Tuesday in March at 09:07:03, the string is "2" +
        // "2" + "09" + "07" + "3" = "22090703".
        dateTime.append(date.month.toString() + "").append(date.day.toString() + "").append(hourTemp + "")
            .append(minutesTemp + "").append(date.seconds.toString() + "")
        return dateTime.toString()
    }

    /**
     * 格式化MONTH和DAY
     *
     * @param time yyyyMMdd 格式的日期
     */
    @JvmStatic
    fun formatChineseMonthDay(time: String): String {
        return try {
            // Lenient parsing with the default zone; text that cannot be parsed throws
            // ParseException, which is caught below.
            val dateTemp = SimpleDateFormat("yyyyMMdd").parse(time) //将获取的时间转换为需要的格式
            val dataFormatM = SimpleDateFormat("MM") //将获取月份转换为需要的格式
            val dataFormatD = SimpleDateFormat("dd") //将获取天数转换为需要的格式
            val M = dataFormatM.format(dateTemp) //转换结束
            val D = dataFormatD.format(dateTemp)
            // toInt drops leading zeros, so month "03" and day "05" become "3月5日".
            M.toInt().toString() + "月" + D.toInt() + "日"
        } catch (e1: ParseException) {
            e1.printStackTrace()
            ""
        }
    }

    /**
     * 将毫秒时长拆分为 天、小时、分钟
     */
    fun splitDuration(difftime: Long): Array<Long> {
        // The divisors are Int constants; 86,400,000 fits in an Int and is widened against the
        // Long input.
        val day = difftime / (1000 * 60 * 60 * 24)
        val hour = (difftime - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minute = (difftime - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
        // Seconds are discarded. For example, 90,061,000 ms gives day 1, a remainder of 3,661,000
        // ms, hour 1 and minute 1, so the result is [1, 1, 1].
        return arrayOf(day, hour, minute)
    }

    /**
     * 时间转换,	yyyy/MM/dd HH:mm
     */
    fun formatTimestampMinute(timeStamp: String): String {
        if (TextUtils.isEmpty(timeStamp)) {
            return ""
        }
        // Starts from the input, so a non-numeric string comes back unchanged after the
        // NumberFormatException is caught.
        var dateStr: String = timeStamp
        try {
            val dat =
                SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
            dateStr = dat.format(Date(java.lang.Long.valueOf(timeStamp)))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * 时间转换,	"HH:mm"
     */
    fun formatHourMinute(timeStamp: Long?): String {
        if (null == timeStamp) {
            return ""
        }
        var dateStr = ""
        try {
            dateStr =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timeStamp))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * 时间转换 "MM.dd"
     */
    fun formatMonthDay(timeStamp: Long?): String {
        if (null == timeStamp) {
            return ""
        }
        var dateStr: String = ""
        try {
            val dat =
                SimpleDateFormat("MM.dd", Locale.getDefault())
            dateStr = dat.format(Date(timeStamp))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr!!
    }

    /**
     * 时间转换,	yyyy年MM月dd日 HH:mm
     */
    fun formatChineseDateTime(timeStamp: String): String {
        if (TextUtils.isEmpty(timeStamp)) {
            return ""
        }
        // As in formatTimestampMinute, a string that is not a number is returned as given.
        var dateStr: String = timeStamp
        try {
            val dat =
                SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
            dateStr = dat.format(Date(timeStamp.toLong()))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * 提供时间格式： "yyyy-MM-dd"
     */
    fun formatDateIso(date: Date?): String {
        var str = ""
        if (date != null) {
            try {
                val dat =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                str = dat.format(date)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return str
    }

    /**
     * 时间转换,	yyyy-MM-dd
     */
    fun formatDateIsoFromMillis(timeStamp: Long?): String {
        if (null == timeStamp) {
            return ""
        }
        var dateStr = ""
        try {
            dateStr =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeStamp))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr
    }

    /**
     * 提供时间格式： "yyyyMMdd"
     */
    fun formatCompactDate(date: Date?): String {
        return try {
            val dat =
                SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            dat.format(date)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 时间转换,	MM月dd日 HH:mm
     */
    fun formatChineseMonthDayTime(date: Date?): String {
        var str = ""
        if (date != null) {
            try {
                val dat =
                    SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
                str = dat.format(date)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return str
    }


    /**
     * 显示格式化后的日期时间
     * MM月dd日 HH:mm
     */
    fun formatChineseMonthDayTimeMillis(time: Long): String {
        return try {
            val format = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
            format.format(Date(time))
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 根据给定的时间戳和时间字符串模式，格式化为一个在 GMT+8 时区的字符串。
     *
     * @param timestamp 时间戳
     * @param pattern   时间字符串模式
     * @return 格式化后的时间字符串
     */
    fun formatInTimeZone(timestamp: Long?, pattern: String?): String {
        // Zero is treated like null, so the epoch instant itself is never formatted.
        if (timestamp == null || timestamp == 0L) {
            return ""
        }
        val date = Date(timestamp)  //将时间戳转换为 Date 对象
        var time = ""
        try {
            val dateFormat =
                SimpleDateFormat(pattern, Locale.CHINA) // 创建一个 SimpleDateFormat 对象，并指定语言环境为中文
            // The fixed zone makes the output independent of the device's zone setting.
            dateFormat.timeZone = TimeZone.getTimeZone("GMT+8") // 设置时区为 GMT+8
            // An invalid or null pattern throws from the constructor; the empty catch leaves time
            // as "".
            time = dateFormat.format(date)
        } catch (e: Exception) {
        }
        return time
    }

    /**
     * 判断两个时间戳是否在同一年
     */
    fun isSameYear(startTime: Long, endTime: Long): Boolean {
        try {
            val compareYearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            // format(Object) accepts a Number as epoch milliseconds, so the Long values are
            // formatted without a Date wrapper. The years are compared in the default zone.
            return compareYearFormat.format(startTime) == compareYearFormat.format(endTime)
        } catch (e: NumberFormatException) {
            return false
        }
    }

    /**
     * 判断给定日期是否为 today
     */
    fun isToday(date: Date?): Boolean {
        val todayCalendar = Calendar.getInstance()
        todayCalendar.time = Date()

        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date

        // Compares year, month and day-of-month in the default zone, ignoring the time of day.
        return todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR) &&
                todayCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH) &&
                todayCalendar.get(Calendar.DAY_OF_MONTH) == dateCalendar.get(Calendar.DAY_OF_MONTH)
    }
}
