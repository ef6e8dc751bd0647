/*
 * Date picker dialog that reports the chosen day as a Date at local midnight through its own
 * listener.
 */
package com.caltenex.band.my.view.component.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Picks a day.
 */
public class DateSelectDialog extends DatePickerDialog {
    private OnDateSelectListener listener;

    public DateSelectDialog(Context context) {
        // No platform callback is set. The picker starts at 1 January 2000, with the month counted
        // from 0.
        super(context, null, 2000, 0, 1);
    }

    public DateSelectDialog setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are 0-based, matching what updateDate expects.
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return this;
    }

    public DateSelectDialog setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the confirm button reports a date. A listener must be set before confirming.
        if (which == BUTTON_POSITIVE) {
            DatePicker picker = getDatePicker();
            listener.onDateSelected(new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime());
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
}
