package com.sybelio.utils;

import java.util.Collection;

/** String helpers. */
public class StringUtil {

    /** Percentage (0-100) of current over total. */
    public static int getNumProgress(int current, int total) {
        if (total <= 0) {
            return 100;
        }
        return (int) (current * 100L / total);
    }

    public static String join(String separator, Collection<?> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }
}
