package com.fenvetia.bedrock.widget.calendar;

import java.io.Serializable;

/**
 * One month cell of the year grid: diff is the weekday offset of its first day, count its days.
 */
public final class Month implements Serializable {
    private int diff;
    private int count;
    private int year;
    private int month;

    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
}
