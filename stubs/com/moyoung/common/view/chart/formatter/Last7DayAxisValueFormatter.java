// Stand-in for the maker's chart axis formatter (not served): bars 0 to 6 are the 7 days ending at
// the date.
package com.moyoung.common.view.chart.formatter;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class Last7DayAxisValueFormatter {
    private final Date date;

    public Last7DayAxisValueFormatter(Context context, Date date) {
        this.date = date;
    }

    public String getFormattedValue(float value) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.add(Calendar.DATE, (int) value - 6);
        return String.format("%tm/%<td", day);
    }
}
