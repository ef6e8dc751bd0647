package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;
import com.haibin.calendarview.CalendarView;

public final class ActivityCalendarHistoryBinding implements ViewBinding {
    private final View rootView;
    public final LayoutStatisticsToolbarBinding toolbar;
    public final WeeklyArrangement weeklyArrangement = new WeeklyArrangement();
    public final CalendarView calendarView;

    private ActivityCalendarHistoryBinding(View rootView) {
        this.rootView = rootView;
        toolbar = LayoutStatisticsToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        weeklyArrangement.llWeek = rootView.findViewById(R.id.ll_week);
        calendarView = rootView.findViewById(R.id.calendar_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCalendarHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityCalendarHistoryBinding(inflater.inflate(R.layout.activity_calendar_history, null));
    }

    public static final class WeeklyArrangement {
        public LinearLayout llWeek;
    }
}
