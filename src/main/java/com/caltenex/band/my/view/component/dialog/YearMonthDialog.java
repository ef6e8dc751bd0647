/*
 * Wraps a DatePickerDialog so callers set and read only a year and a 1-based month, with the day
 * pinned to 1. The chosen pair reaches an OnYearMonthSelectListener when the positive button is
 * pressed.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Picks a year and a month, on a date picker.
 */
public class YearMonthDialog extends DatePickerDialog {
    private OnYearMonthSelectListener listener;

    public YearMonthDialog(Context context) {
        // No date-set listener is passed, and the picker starts at month 0 (January), day 1 of
        // year 2000 until setYear and setMonth move it.
        super(context, null, 2000, 0, 1);
    }

    public YearMonthDialog setYear(int year) {
        // The day is always written as 1, so any year and month pair is a valid date.
        getDatePicker().updateDate(year, getDatePicker().getMonth(), 1);
        return this;
    }

    public YearMonthDialog setMonth(int month) {
        // Callers pass 1 to 12 while the picker counts months from 0, so setMonth(3) selects index
        // 2, March.
        getDatePicker().updateDate(getDatePicker().getYear(), month - 1, 1);
        return this;
    }

    public YearMonthDialog setOnYearMonthSelectListener(OnYearMonthSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This override does not call super, so the null date-set listener is never used. Other
        // buttons, or a missing listener, do nothing.
        if (which == BUTTON_POSITIVE && listener != null) {
            // The picker's 0-based month is converted back to 1 to 12 for the listener.
            listener.onYearMonthSelect(getDatePicker().getYear(), getDatePicker().getMonth() + 1);
        }
    }

    public interface OnYearMonthSelectListener {
        void onYearMonthSelect(int year, int month);
    }
}
