/*
 * Converts a subtitle-style "HH:MM:SS,mmm" time stamp to milliseconds.
 */
package com.sybelio.dub.util;

import com.sybelio.utils.Utils;

public class CommonDubStringUtil {

	/**
	 * Example: "00:01:02,500" gives 500 + (0*3600 + 1*60 + 2)*1000 = 62500. Empty or null input
	 * gives 0.
	 */
	public static int getTimerToMs(String time) {
		int ms = 0;
		if (!Utils.isStringEmpty(time)) {
			String[] times = time.split(",");
			String timer = times[0];
			String msTime = times[1];
			String[] timers = timer.split(":");
			int hours = Integer.parseInt(timers[0]);
			int minus = Integer.parseInt(timers[1]);
			int second = Integer.parseInt(timers[2]);
			ms = Integer.parseInt(msTime) + (hours * 60 * 60 + minus * 60 + second) * 1000;
		}
		return ms;
	}

	public static void main(String[] args) {
		System.out.println("ms:" + 0.64f * 1000 / 32);
	}
}
