/*
 * Fills every element of an array with one value through Arrays.fill; the join point is never
 * read.
 */
package app.calendar.bridge;

import org.aspectj.lang.JoinPoint;

import java.util.Arrays;

/**
 * Array helper of the calendar widget.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static void fillArray(double value, double[] array, JoinPoint joinPoint) {
        Arrays.fill(array, value);
    }
}
