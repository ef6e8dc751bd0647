package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityPhysiologcalReminderBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivTitleBack;
    public final SwitchButton sbtnMenstrualReminder;
    public final SwitchButton sbtnOvulationReminder;
    public final SwitchButton sbtnOvulationDayReminder;
    public final SwitchButton sbtnEndOfOvulation;

    private ActivityPhysiologcalReminderBinding(View rootView) {
        this.rootView = rootView;
        ivTitleBack = rootView.findViewById(R.id.iv_title_back);
        sbtnMenstrualReminder = rootView.findViewById(R.id.sbtn_menstrual_reminder);
        sbtnOvulationReminder = rootView.findViewById(R.id.sbtn_ovulation_reminder);
        sbtnOvulationDayReminder = rootView.findViewById(R.id.sbtn_ovulation_day_reminder);
        sbtnEndOfOvulation = rootView.findViewById(R.id.sbtn_end_of_ovulation);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPhysiologcalReminderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_physiologcal_reminder, null, false));
    }

    public static ActivityPhysiologcalReminderBinding bind(View view) {
        return new ActivityPhysiologcalReminderBinding(view);
    }
}
