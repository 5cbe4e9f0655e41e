package app.calendar.bridge;

import android.content.Context;
import android.graphics.Color;

import com.fenvetia.bedrock.widget.calendar.Calendar;
import com.fenvetia.bedrock.widget.calendar.CalendarView;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and state shared by the calendar's views: the year range, today, the selected day,
 * the scheme days, colours, the row height and the listeners.
 */
public final class CalendarDelegate {

    public List<Calendar> schemes = new ArrayList<>();

    public int minYear = 1971;
    public int minMonth = 1;
    public int maxYear = 2055;
    public int maxMonth = 12;

    public Calendar currentDate;
    public Calendar selectedCalendar;

    /** Height of one calendar row in px. */
    public final int itemHeight;

    public CalendarView.OnDateSelectedListener dateSelectedListener;
    public CalendarView.OnMonthChangeListener monthChangeListener;

    private final float monthTextSize;

    public CalendarDelegate(Context context) {
        itemHeight = CalendarUtils.dpToPx(context, 56);
        monthTextSize = CalendarUtils.dpToPx(context, 14);
        prepare(this, null);
        selectedCalendar = currentDate;
    }

    public int getSchemeColor() {
        return Color.parseColor("#2F80FF");
    }

    public int getTextColor() {
        return Color.parseColor("#262626");
    }

    public int getSelectedTextColor() {
        return Color.parseColor("#2F80FF");
    }

    public float getMonthTextSize() {
        return monthTextSize;
    }

    public int getMonthTextColor() {
        return Color.parseColor("#262626");
    }

    /**
     * Sets today and returns the number of months from minYear/minMonth to maxYear/maxMonth.
     */
    public static int prepare(CalendarDelegate delegate, JoinPoint joinPoint) {
        delegate.currentDate = CalendarUtils.getToday();
        return CalendarUtils.monthOffset(delegate.minYear, delegate.minMonth,
                delegate.maxYear, delegate.maxMonth, null) + 1;
    }

    /**
     * Month pager index of the selected day.
     */
    public static int select(CalendarDelegate delegate, JoinPoint joinPoint) {
        Calendar c = delegate.selectedCalendar;
        return CalendarUtils.monthOffset(delegate.minYear, delegate.minMonth, c.getYear(), c.getMonth(), null);
    }

    /**
     * Week pager index of the selected day.
     */
    public static int getState(CalendarDelegate delegate, JoinPoint joinPoint) {
        return CalendarUtils.weekIndex(delegate, delegate.selectedCalendar);
    }

    /**
     * The scheme entry for the same day, or null.
     */
    public Calendar findScheme(Calendar day) {
        for (Calendar scheme : schemes) {
            if (scheme.equals(day)) return scheme;
        }
        return null;
    }
}
