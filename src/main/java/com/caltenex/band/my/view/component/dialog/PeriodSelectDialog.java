/*
 * Number picker dialog over a list of integers. The picker shows the numbers as text and holds an
 * index, which confirm maps back through the list. setPeriods must come before show, and a
 * listener must be set before confirming.
 */
package com.caltenex.band.my.view.component.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.caltenex.band.devia.R;

import java.util.List;

/**
 * Picks one of a list of numbers and hands back the number picked.
 */
public class PeriodSelectDialog extends AlertDialog {
    private final NumberPicker picker;
    private List<Integer> periods;
    private OnPeriodSelectListener listener;

    public PeriodSelectDialog(Context context) {
        super(context);
        picker = new NumberPicker(context);
        setView(picker);
        setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_confirm),
                (dialog, which) -> listener.onPeriodSelected(periods.get(picker.getValue())));
        setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), (dialog, which) -> dismiss());
    }

    public PeriodSelectDialog setPeriods(List<Integer> periods) {
        this.periods = periods;
        String[] names = new String[periods.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(periods.get(i));
        }
        picker.setDisplayedValues(names);
        // Minimum stays at 0, so values run over the list positions 0 to size-1.
        picker.setMaxValue(names.length - 1);
        return this;
    }

    /**
     * Preselects the number at this position of the list.
     */
    public PeriodSelectDialog setSelectedPeriod(int position) {
        // Takes a list position, not the number itself.
        picker.setValue(position);
        return this;
    }

    public PeriodSelectDialog setOnPeriodSelectListener(OnPeriodSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPeriodSelectListener {
        void onPeriodSelected(int value);
    }
}
