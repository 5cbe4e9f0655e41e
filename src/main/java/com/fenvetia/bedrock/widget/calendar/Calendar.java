/*
 * Holds a day as plain mutable fields, plus flags for the shown month and today, a leap-month
 * value, a festival string and a list of Scheme marks. hashCode uses toNumber, which is built from
 * the same three fields as equals, so days work as map and set keys, while the flags, festival and
 * marks play no part in equality. The schemes list is never null: it starts empty, and setSchemes
 * swaps null for a new empty list.
 */
package com.fenvetia.bedrock.widget.calendar;

import org.aspectj.lang.JoinPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One day of the calendar. toString gives yyyyMMdd, which is the form stored under "selected_cal";
 * toFormatData gives yyyy-MM-dd. Two days are equal when year, month and day are equal.
 */
public final class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private int leapMonth;
    private String traditionFestival = "";
    private List<Scheme> schemes = new ArrayList<>();

    public Calendar() {
    }

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void setSchemes(List<Scheme> schemes) {
        // Keeps the given list itself, not a copy, so later changes to that list show here.
        this.schemes = schemes == null ? new ArrayList<Scheme>() : schemes;
    }

    public void addScheme(int type, String scheme) {
        // Appends; duplicate marks are kept.
        schemes.add(new Scheme(type, scheme));
    }

    public boolean hasScheme() {
        return !schemes.isEmpty();
    }

    /**
     * Same day, month and year as other.
     */
    public boolean isSameDay(Calendar other) {
        // A null other is never the same day.
        return other != null && other.year == year && other.month == month && other.day == day;
    }

    /**
     * Days as yyyyMMdd numbers, so later days compare greater.
     */
    public int toNumber() {
        // Year is shifted by 10000 and month by 100, so while month and day stay below 100 the
        // fields fill separate digit places and never overlap.
        return year * 10000 + month * 100 + day;
    }

    public String toFormatData() {
        // %04d and %02d zero-pad, so single-digit months and days get a leading zero.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * Static; sets leapMonth on the day passed as the first argument.
     */
    public static void setLeapMonth_aroundBody10(Calendar calendar, int leapMonth, JoinPoint joinPoint) {
        calendar.leapMonth = leapMonth;
    }

    /**
     * Static; reads traditionFestival from the day passed in, which is empty unless set.
     */
    public static String getTraditionFestival_aroundBody12(Calendar calendar, JoinPoint joinPoint) {
        return calendar.traditionFestival;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        return o instanceof Calendar && isSameDay((Calendar) o);
    }

    @Override
    public int hashCode() {
        return toNumber();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /**
     * A mark drawn on a day: type 11 a dot, type 12 a tick bitmap (see CustomMonthView).
     */
    public static final class Scheme implements Serializable {
        /**
         * Both fields are final, so a mark never changes once built; BaseView.reset copies the
         * list but shares these marks safely.
         */
        private final int type;
        private final String scheme;

        public Scheme(int type, String scheme) {
            this.type = type;
            this.scheme = scheme;
        }

        public int getType() {
            return type;
        }

        public String getScheme() {
            return scheme;
        }
    }
}
