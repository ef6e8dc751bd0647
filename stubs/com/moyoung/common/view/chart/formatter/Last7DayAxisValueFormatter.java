// Stand-in for the maker's chart axis formatter (not served): names bars 0 to 6 by the 7 days
// ending at the date.
package com.moyoung.common.view.chart.formatter;

import android.content.Context;

import java.text.SimpleDateFormat;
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
        return new SimpleDateFormat("M/d").format(day.getTime());
    }
}
