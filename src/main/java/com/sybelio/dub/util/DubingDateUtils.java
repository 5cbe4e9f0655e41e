/*
 * Formats a past timestamp as relative Chinese text such as minutes, hours or days ago, falling
 * back to a yyyy-MM-dd date.
 */
package com.sybelio.dub.util;

import android.text.format.Time;

import com.sybelio.utils.DateUtil;

public class DubingDateUtils {
	private static final long ASP_SECOND_IN_MILLIS = 1000;

	public static String formatDateDefine(long date) {
		Time now = new Time();
		now.set(System.currentTimeMillis());
		int nowYear = now.year;
		int nowYearDay = now.yearDay;
		now.set(date);
		if (now.year == nowYear) {
			// Compares day-of-year only within the same calendar year; 0 to 3 days back gives
			// "N天前", older gives the date.
			int daysAgo = nowYearDay - now.yearDay;
			if (daysAgo <= 3) {
				return daysAgo + "天前";
			}
			return DateUtil.longTimetoString(date, "yyyy-MM-dd");
		} else {
			return DateUtil.longTimetoString(date, "yyyy-MM-dd");
		}
	}

	public static String formatDayDefine(long date) {
		// Elapsed seconds truncated to int; zero or negative also maps to one minute ago.
		int seconds = (int) ((System.currentTimeMillis() - date) / ASP_SECOND_IN_MILLIS); // 相差秒数
		if (seconds <= 0) {
			return "1分钟前";
		}
		if (seconds < 60) {
			return "1分钟前";
		} else { // 相差分钟数
			// Example: 5400 s gives 90 minutes, 1 hour, so "1小时前"; 24 hours or more go to
			// formatDateDefine.
			int minutes = seconds / 60;
			if (minutes < 60) {
				return minutes + "分钟前";
			} else { // 相差小时数
				int hours = minutes / 60;
				if (hours < 24) {
					return hours + "小时前";
				} else {
					return formatDateDefine(date);
				}
			}
		}
	}
}
