package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class ActivityPillReminderBinding implements ViewBinding {
    private final View rootView;
    public final BandDataAppbarBinding bandDataAppbar;
    public final RecyclerView rcvPillsList;
    public final LinearLayout llEmptyPills;
    public final Button btnAddPills;

    private ActivityPillReminderBinding(View rootView) {
        this.rootView = rootView;
        bandDataAppbar = BandDataAppbarBinding.bind(rootView.findViewById(R.id.band_data_appbar));
        rcvPillsList = rootView.findViewById(R.id.rcv_pills_list);
        llEmptyPills = rootView.findViewById(R.id.ll_empty_pills);
        btnAddPills = rootView.findViewById(R.id.btn_add_pills);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPillReminderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pill_reminder, null, false));
    }

    public static ActivityPillReminderBinding bind(View view) {
        return new ActivityPillReminderBinding(view);
    }
}
