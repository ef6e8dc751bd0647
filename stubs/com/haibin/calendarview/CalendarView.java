// Stand-in for com.haibin:calendarview's CalendarView (no registry serves the library): a month grid
// of day cells under the weekday names. A tap selects a day, scrollToCalendar and scrollToCurrent
// turn the month, scheme days take their colour, and days out of the min/max range are refused.
package com.haibin.calendarview;

import static java.util.Calendar.*;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month as a 7-by-7 grid: a weekday row, then six weeks whose cells carry their day as a
 * tag, so a tap selects it. update() puts day d in cell i, where d = i - 5 - weekday of the 1st;
 * if the 1st is a Sunday (weekday 1), day 1 lands in cell 7. select() refuses days outside
 * 1971-01-01 to 2055-12-31 by comparing yyyyMMdd strings. It calls onMonthChange only when the
 * year or month differs, then onCalendarSelect.
 */
public class CalendarView extends LinearLayout implements View.OnClickListener {
    private final TextView[] cells = new TextView[49];
    private final Calendar today;
    private final Calendar min = new Calendar(1971, 1, 1);
    private final Calendar max = new Calendar(2055, 12, 31);
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A row of weekday names (Sunday first), then 6 weeks of days.
        for (int i = 0; i < 49; i++) {
            if (i % 7 == 0) {
                addView(new LinearLayout(context));
            }
            cells[i] = new TextView(context);
            cells[i].setGravity(Gravity.CENTER);
            cells[i].setPadding(0, 20, 0, 20);
            cells[i].setText(i < 7 ? new DateFormatSymbols().getShortWeekdays()[i + 1] : "");
            cells[i].setOnClickListener(i < 7 ? null : this);
            ((LinearLayout) getChildAt(i / 7)).addView(cells[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        GregorianCalendar now = new GregorianCalendar();
        today = new Calendar(now.get(YEAR), now.get(MONTH) + 1, now.get(DAY_OF_MONTH));
        selected = today;
        update();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public Calendar getMinRangeCalendar() {
        return min;
    }

    public Calendar getMaxRangeCalendar() {
        return max;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        update();
    }

    public void scrollToCurrent() {
        select(today, false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(new Calendar(year, month, day), false);
    }

    private void select(Calendar day, boolean isClick) {
        String key = day.toString();
        if (key.compareTo(min.toString()) < 0 || key.compareTo(max.toString()) > 0) {
            selectListener.onCalendarOutOfRange(day);
            return;
        }
        boolean monthChanged = day.getYear() != selected.getYear() || day.getMonth() != selected.getMonth();
        selected = day;
        update();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(day.getYear(), day.getMonth());
        }
        selectListener.onCalendarSelect(day, isClick);
    }

    private void update() {
        GregorianCalendar first = new GregorianCalendar(selected.getYear(), selected.getMonth() - 1, 1);
        for (int i = 7; i < 49; i++) {
            int d = i - 5 - first.get(DAY_OF_WEEK);
            Calendar day = d > 0 && d <= first.getActualMaximum(DAY_OF_MONTH)
                    ? new Calendar(selected.getYear(), selected.getMonth(), d) : null;
            Calendar scheme = day == null ? null : schemes.get(day.toString());
            cells[i].setTag(day);
            cells[i].setText(day == null ? "" : String.valueOf(d));
            cells[i].setBackgroundColor(scheme == null ? 0 : scheme.getSchemeColor());
            cells[i].setTextColor(d == selected.getDay() ? Color.BLUE : Color.DKGRAY);
        }
    }

    @Override
    public void onClick(View cell) {
        if (cell.getTag() != null) {
            select((Calendar) cell.getTag(), true);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
