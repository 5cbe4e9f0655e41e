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
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    sb.append(separator);
                }
                sb.append(item);
                first = false;
            }
        }
        return sb.toString();
    }
}
