package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityPhysiologcalCalendarBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivTitleBack;
    public final TextView tvYearMonth;
    public final TextView tvTitleToday;
    public final CalendarView cvPhysiologcal;
    public final LinearLayout rlPhysiologicalPhase;
    public final TextView tvPhysiologicalPhase;
    public final LinearLayout rlPregnancyChance;
    public final TextView tvPregnancyChance;

    private ActivityPhysiologcalCalendarBinding(View rootView) {
        this.rootView = rootView;
        ivTitleBack = rootView.findViewById(R.id.iv_title_back);
        tvYearMonth = rootView.findViewById(R.id.tv_year_month);
        tvTitleToday = rootView.findViewById(R.id.tv_title_today);
        cvPhysiologcal = rootView.findViewById(R.id.cv_physiologcal);
        rlPhysiologicalPhase = rootView.findViewById(R.id.rl_physiological_phase);
        tvPhysiologicalPhase = rootView.findViewById(R.id.tv_physiological_phase);
        rlPregnancyChance = rootView.findViewById(R.id.rl_pregnancy_chance);
        tvPregnancyChance = rootView.findViewById(R.id.tv_pregnancy_chance);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPhysiologcalCalendarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_physiologcal_calendar, null, false));
    }

    public static ActivityPhysiologcalCalendarBinding bind(View view) {
        return new ActivityPhysiologcalCalendarBinding(view);
    }
}
