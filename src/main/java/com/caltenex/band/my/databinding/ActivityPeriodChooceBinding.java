package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class ActivityPeriodChooceBinding implements ViewBinding {
    private final View rootView;
    public final TextView ivCancel;
    public final TextView tvSave;
    public final View startTime;
    public final View endTime;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvTitle;
    public final TextView tvDoNotDisturbHint;

    private ActivityPeriodChooceBinding(View rootView) {
        this.rootView = rootView;
        ivCancel = rootView.findViewById(R.id.iv_cancel);
        tvSave = rootView.findViewById(R.id.tv_save);
        startTime = rootView.findViewById(R.id.start_time);
        endTime = rootView.findViewById(R.id.end_time);
        tvStartTime = rootView.findViewById(R.id.tv_start_time);
        tvEndTime = rootView.findViewById(R.id.tv_end_time);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvDoNotDisturbHint = rootView.findViewById(R.id.tv_do_not_disturb_hint);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPeriodChooceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_period_chooce, null, false));
    }

    public static ActivityPeriodChooceBinding bind(View view) {
        return new ActivityPeriodChooceBinding(view);
    }
}
