// Stand-in for com.haibin:calendarview's Calendar (no registry serves the library): one day, with
// the colour of its scheme mark.
package com.haibin.calendarview;

public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private int schemeColor;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    // yyyyMMdd, the key of the scheme map.
    @Override
    public String toString() {
        return String.valueOf(year * 10000 + month * 100 + day);
    }
}
