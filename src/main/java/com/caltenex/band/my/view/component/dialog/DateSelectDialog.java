package com.caltenex.band.my.view.component.dialog;

import android.content.Context;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.devia.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a day.
 */
public class DateSelectDialog extends AlertDialog {
    private final DatePicker datePicker;
    private OnDateSelectListener listener;

    public DateSelectDialog(Context context) {
        super(context);
        datePicker = new DatePicker(context);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_confirm), (dialog, which) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            listener.onDateSelected(calendar.getTime());
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), (dialog, which) -> dismiss());
    }

    public DateSelectDialog setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return this;
    }

    public DateSelectDialog setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }
}
