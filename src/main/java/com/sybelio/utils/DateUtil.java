/*
 * Formats the current time, or a given time, with a caller-supplied pattern; DEFAULT_TIME_FORMAT
 * is one such pattern.
 */
package com.sybelio.utils;

import java.util.Date;

import app.util2.DateUtils;

/** Date formatting helpers; formatting itself is app.util2.DateUtils.formatDate. */
public class DateUtil {

    public static final String DEFAULT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getStringToday(String format) {
        return DateUtils.formatDate(new Date(), format);
    }

    /**
     * time is in milliseconds since the epoch, as Date(long) expects.
     */
    public static String longTimetoString(long time, String format) {
        return DateUtils.formatDate(new Date(time), format);
    }
}
