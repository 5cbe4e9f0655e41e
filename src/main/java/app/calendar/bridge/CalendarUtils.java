package app.calendar.bridge;

import android.content.Context;

import com.fenvetia.bedrock.widget.calendar.Calendar;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Date arithmetic of the calendar widget. Weeks in the grids start on Sunday; months are 1-based.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Number of days in the month.
     */
    public static int getMonthDaysCount(int year, int month, JoinPoint joinPoint) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Weekday offset of the month's first day, 0 for Sunday to 6 for Saturday.
     */
    public static int dayIndex(int year, int month, JoinPoint joinPoint) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Months from (minYear, minMonth) to (year, month).
     */
    public static int monthOffset(int minYear, int minMonth, int year, int month, JoinPoint joinPoint) {
        return (year - minYear) * 12 + month - minMonth;
    }

    /**
     * Row of the day in its month grid, 0-based. weekStart is unused beyond Sunday starts (1).
     */
    public static int getWeekRow(int year, int month, int day, int weekStart, JoinPoint joinPoint) {
        return (dayIndex(year, month, null) + day - 1) / 7;
    }

    /**
     * True when the first day is not after the second.
     */
    public static boolean isNotAfter(int year1, int month1, int day1, int year2, int month2, int day2, JoinPoint joinPoint) {
        return year1 * 10000 + month1 * 100 + day1 <= year2 * 10000 + month2 * 100 + day2;
    }

    /**
     * The 42 days of a month grid (6 rows of 7, from the Sunday on or before the 1st), each marked
     * for the current month and today.
     */
    public static List<Calendar> getMonthGridDays(int year, int month, Calendar currentDate, int weekStart, JoinPoint joinPoint) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -dayIndex(year, month, null));
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar day = fromJava(c);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(currentDate));
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * First day (Sunday) of the week at the week pager's position.
     */
    public static Calendar getWeekStart(int position, CalendarDelegate delegate, JoinPoint joinPoint) {
        java.util.Calendar c = firstWeekStart(delegate);
        c.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
        return fromJava(c);
    }

    /**
     * Week pager index of the day.
     */
    public static int weekIndex(CalendarDelegate delegate, Calendar day) {
        java.util.Calendar start = firstWeekStart(delegate);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        long days = Math.round((c.getTimeInMillis() - start.getTimeInMillis()) / 86400000d);
        return (int) (days / 7);
    }

    /**
     * Number of weeks from minYear/minMonth to the end of maxYear/maxMonth.
     */
    public static int weekCount(CalendarDelegate delegate) {
        Calendar last = new Calendar(delegate.maxYear, delegate.maxMonth,
                getMonthDaysCount(delegate.maxYear, delegate.maxMonth, null));
        return weekIndex(delegate, last) + 1;
    }

    private static java.util.Calendar firstWeekStart(CalendarDelegate delegate) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(delegate.minYear, delegate.minMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -dayIndex(delegate.minYear, delegate.minMonth, null));
        return c;
    }

    private static Calendar fromJava(java.util.Calendar c) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public static Calendar getToday() {
        Calendar today = fromJava(java.util.Calendar.getInstance());
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        return today;
    }

    /**
     * A day from a status key (yyyyMMdd or yyyy-MM-dd) carrying one scheme of the given type.
     */
    public static Calendar createSchemeCalendar(String date, int type) {
        Calendar calendar = new Calendar();
        if (date.contains("-")) {
            String[] parts = date.split("-");
            calendar.setYear(Integer.parseInt(parts[0]));
            calendar.setMonth(Integer.parseInt(parts[1]));
            calendar.setDay(Integer.parseInt(parts[2]));
        } else {
            calendar.setYear(Integer.parseInt(date.substring(0, 4)));
            calendar.setMonth(Integer.parseInt(date.substring(4, 6)));
            calendar.setDay(Integer.parseInt(date.substring(6, 8)));
        }
        calendar.addScheme(type, String.valueOf(type));
        return calendar;
    }

    /**
     * Year and week number of the day (today when null), with weeks starting on Monday and week 1
     * the first full Monday-to-Sunday week, as MineLiveListActivity and LiveAppointmentDialog read
     * them.
     */
    public static Pair<Integer, Integer> getYearAndWeek(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(7);
        if (day != null) {
            c.clear();
            c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        }
        // Back to the week's Monday: Monday 0 days, Sunday 6.
        c.add(java.util.Calendar.DAY_OF_MONTH, -((c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7));
        return new Pair<>(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.WEEK_OF_YEAR));
    }
}
