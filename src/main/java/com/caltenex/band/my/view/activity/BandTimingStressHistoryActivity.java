/*
 * Shows the stress version of the shared calendar history screen. The base class runs the
 * calendar, a new StressHistoryPresenter supplies its data, and this subclass adds only the stress
 * colors, the view tags and the status bar text style. Picking a date opens the stress statistics
 * screen for that date and closes the calendar.
 */
package com.caltenex.band.my.view.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.databinding.ActivityCalendarHistoryBinding;
import com.caltenex.band.my.model.ConfigStatusTextEntity;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

import presenter.CalendarHistoryPresenter;
import statusbar.StatusBarStyle;
import stresshistory.StressHistoryPresenter;

/**
 * Timing stress history
 *
 */
public class BandTimingStressHistoryActivity extends BaseCalendarHistoryActivity {
    @Override
    protected CalendarHistoryPresenter createCalendarProvider() {
        // Each call returns a new presenter, so no presenter state is kept inside this subclass.
        return new StressHistoryPresenter();
    }

    @Override
    protected void openStatisticsForDate(Date date) {
        startActivity(BandStressStatisticsActivity.createIntent(this,date));
        // Finishing removes the calendar from the back stack, so leaving the statistics screen
        // does not come back to it.
        finish();
    }

    @Override
    protected ActivityCalendarHistoryBinding createViewBinding() {
        return ActivityCalendarHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    protected void initViews() {
        // The base setup runs first, then the stress tags and the week label colors are applied on
        // top of it.
        super.initViews();
        binding.toolbar.toolbar.setTag("data_pressure_nav_back_2");
        binding.weeklyArrangement.llWeek.setTag("data_pressure_label_back_2");
        // Both color resources are resolved to color ints here, because setWeekLabelColors takes
        // ready colors and not resource ids.
        setWeekLabelColors(ContextCompat.getColor(this, R.color.data_pressure_label_foreground),
                ContextCompat.getColor(this,R.color.data_pressure_label_back_2));
    }

    @Override
    protected void applyStatusBarStyle() {
        ConfigStatusTextEntity configStatusTextEntity = App.getConfigStatusTextEntity();
        // If no config entity is loaded, neither style is applied and the status bar keeps its
        // current text style.
        if (configStatusTextEntity != null) {
            // The pressure flag chooses between the configured text style and the default one.
            if (configStatusTextEntity.isPressure()) {
                StatusBarStyle.applyConfiguredTextStyle(this);
            } else {
                StatusBarStyle.applyDefaultTextStyle(this);
            }
        }
    }

    @Override
    protected int getNavBackColor() {
        // The three color getters below return resource ids, not resolved colors.
        return R.color.data_pressure_nav_back;
    }

    @Override
    public int getBackColor() {
        return R.color.data_pressure_back;
    }
    @Override
    public int getNavForegroundColor() {
        return R.color.data_pressure_nav_foreground;
    }
}
