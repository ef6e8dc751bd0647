/*
 * 24-hour time picker dialog that reports hour and minute on confirm. Cancel only dismisses it.
 */
package com.caltenex.band.my.view.component.dialog;

import android.content.Context;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.devia.R;

/**
 * Picks a time of day.
 */
public class TimeSelectDialog extends AlertDialog {
    private final TimePicker timePicker;
    private OnTimeSelectListener listener;

    public TimeSelectDialog(Context context) {
        super(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_confirm), (dialog, which) -> {
            // Without a listener, confirm just closes the dialog.
            if (listener != null) {
                listener.onTimeSelected(timePicker.getHour(), timePicker.getMinute());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), (dialog, which) -> dismiss());
    }

    public TimeSelectDialog setTime(int hour, int minute) {
        // Expects hour 0 to 23 and minute 0 to 59, as the 24-hour picker shows them.
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        return this;
    }

    public TimeSelectDialog setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(int hour, int minute);
    }
}
