/*
 * Shows a month calendar with marked dates plus details for the selected day, all supplied by the
 * presenter. initViews registers month and selection listeners, then asks the presenter for the
 * current month's data and for the calendar's date range. The presenter answers through
 * showYearMonthTitle, setSchemeDates and the show and hide calls for phase and pregnancy chance. A
 * month change loads that month, a day selection loads that day, and the title bar offers back,
 * today and a year-month dialog.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mvpview.PhysiologicalCalendarView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityPhysiologcalCalendarBinding;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.component.dialog.YearMonthDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Map;

import presentation.PhysiologicalCalendarPresenter;

/**
 * 生理日历
 */
public class PhysiologicalCalendarActivity extends BaseActivity2<ActivityPhysiologcalCalendarBinding> implements
        PhysiologicalCalendarView, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, View.OnClickListener {
    private PhysiologicalCalendarPresenter presenter = new PhysiologicalCalendarPresenter();

    public static Intent newIntent(Context context) {
        return new Intent(context, PhysiologicalCalendarActivity.class);
    }

    @Override
    protected void initViews() {
        presenter.setView(this);

        // Listeners are registered before any loading, so month changes and selections from later
        // scrolls are received.
        setCalendarListeners();
        loadCurrentMonth();
        loadCalendarRange();
        bindTitleListeners();
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置日期监听
     */
    private void setCalendarListeners() {
        binding.cvPhysiologcal.setOnMonthChangeListener(this);
        binding.cvPhysiologcal.setOnCalendarSelectListener(this);
    }

    /**
     * 设置日历显示为指定月
     */
    private void setCalendarMonth(int year, int month) {
        // Always targets day 1, so only the chosen year and month decide where the calendar goes.
        binding.cvPhysiologcal.scrollToCalendar(year, month, 1);
    }

    /**
     * 加载当前月的标注
     */
    private void loadCurrentMonth() {
        // At start this loads the title for the calendar's current year and month. Later months load
        // through onMonthChange.
        int year = binding.cvPhysiologcal.getCurYear();
        int month = binding.cvPhysiologcal.getCurMonth();
        loadMonthData(year, month);
    }

    /**
     * 加载月数据
     *
     * @param year  年份
     * @param month 月份
     */
    private void loadMonthData(int year, int month) {
        // The activity is passed as the context along with the year and month.
        presenter.loadMonthData(this, year, month);
    }

    /**
     * 加载日历范围
     */
    private void loadCalendarRange() {
        Calendar minCalendar = binding.cvPhysiologcal.getMinRangeCalendar();
        Calendar maxCalendar = binding.cvPhysiologcal.getMaxRangeCalendar();
        // The bounds come from the calendar view itself, so the presenter works with the range the
        // view was given.
        presenter.loadCalendarRange(this, minCalendar, maxCalendar);
    }

    /**
     * 绑定其他监听
     */
    private void bindTitleListeners() {
        binding.ivTitleBack.setOnClickListener(this);
        binding.tvTitleToday.setOnClickListener(this);
        binding.tvYearMonth.setOnClickListener(this);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // isClick is not checked, so every selection, by tap or otherwise, loads that day's
        // details.
        presenter.loadSelectedDay(this, calendar);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // Each month change loads that month by the same path used at startup.
        loadMonthData(year, month);
    }

    @Override
    public void showPhysiologicalPhase(String phase) {
        // The row is made visible each time a phase is given; hidePhysiologicalPhase hides it
        // again.
        binding.rlPhysiologicalPhase.setVisibility(View.VISIBLE);
        binding.tvPhysiologicalPhase.setText(phase);
    }

    @Override
    public void showPregnancyChance(String chance) {
        binding.rlPregnancyChance.setVisibility(View.VISIBLE);
        binding.tvPregnancyChance.setText(chance);
    }

    @Override
    public void hidePhysiologicalPhase() {
        binding.rlPhysiologicalPhase.setVisibility(View.GONE);
    }

    @Override
    public void hidePregnancyChance() {
        binding.rlPregnancyChance.setVisibility(View.GONE);
    }

    @Override
    public void showYearMonthTitle(String yearMonthTitle) {
        binding.tvYearMonth.setText(yearMonthTitle);
    }

    @Override
    public void setSchemeDates(Map<String, Calendar> map) {
        // The whole scheme map is replaced, then scrollToCurrent() is called on the calendar. The today button
        // makes the same call.
        binding.cvPhysiologcal.setSchemeDate(map);
        // Runs after every scheme update, so the calendar returns to the current date each time
        // the presenter supplies marks.
        binding.cvPhysiologcal.scrollToCurrent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_today:
                binding.cvPhysiologcal.scrollToCurrent();
                break;
            case R.id.tv_year_month:
                showYearMonthPicker();
                break;
            default:
                break;
        }
    }

    /**
     * 显示日期选择器
     */
    public void showYearMonthPicker() {
        // The selected calendar is dereferenced directly, so a day must be selected before the
        // dialog can open; its year and month preset the dialog.
        Calendar calendar = binding.cvPhysiologcal.getSelectedCalendar();
        int selectYear = calendar.getYear();
        int selectMonth = calendar.getMonth();
        new YearMonthDialog(this)
                .setYear(selectYear)
                .setMonth(selectMonth)
                .setOnYearMonthSelectListener(new YearMonthDialog.OnYearMonthSelectListener() {
                    @Override
                    public void onYearMonthSelect(int year, int month) {
                        // Only moves the calendar; this listener loads no data itself.
                        setCalendarMonth(year, month);
                    }
                })
                .show();
    }

    @Override
    protected ActivityPhysiologcalCalendarBinding createViewBinding() {
        return ActivityPhysiologcalCalendarBinding.inflate(getLayoutInflater());
    }

}
