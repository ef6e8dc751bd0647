/*
 * History calendar screen. It opens on the date in the "history_date" extra and, for each visible
 * month, asks the subclass's presenter which days hold records. Those days are marked in the
 * calendar view. A user click on a marked day hands that date to the subclass's statistics screen,
 * and clicks on unmarked days are ignored.
 */
package com.caltenex.band.my.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityCalendarHistoryBinding;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import presenter.CalendarHistoryPresenter;

/** A month calendar marking the days with records; picking a marked day opens its statistics. */
public abstract class BaseCalendarHistoryActivity extends BaseActivity2<ActivityCalendarHistoryBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    /**
     * Marked days of the month on screen, keyed by the calendar library's day string. It is
     * replaced on every month change.
     */
    private Map<String, Calendar> recordDates;

    public static Intent createIntent(Context context, Class<? extends BaseCalendarHistoryActivity> cls, Date date) {
        return new Intent(context, cls).putExtra("history_date", date);
    }

    protected abstract CalendarHistoryPresenter createCalendarProvider();

    protected abstract void openStatisticsForDate(Date date);

    protected abstract int getNavBackColor();

    protected abstract int getBackColor();

    protected abstract int getNavForegroundColor();

    @Override
    protected void initViews() {
        binding.toolbar.toolbar.setBackgroundResource(getNavBackColor());
        binding.toolbar.tvToolbarTitle.setTextColor(getColor(getNavForegroundColor()));
        binding.toolbar.tvToolbarTitle.setText(R.string.history);
        binding.calendarView.setBackgroundResource(getBackColor());
        binding.calendarView.setOnCalendarSelectListener(this);
        GregorianCalendar date = new GregorianCalendar();
        // The extra must be a Date, as createIntent stores it.
        date.setTime((Date) getIntent().getSerializableExtra("history_date"));
        // GregorianCalendar counts months from 0 and the calendar view from 1, e.g. March is 2
        // here and 3 there.
        int year = date.get(GregorianCalendar.YEAR), month = date.get(GregorianCalendar.MONTH) + 1;
        binding.calendarView.scrollToCalendar(year, month, date.get(GregorianCalendar.DATE));
        binding.calendarView.setOnMonthChangeListener(this);
        // Marks the first month directly, because the month listener fires only on later changes.
        onMonthChange(year, month);
    }

    protected void setWeekLabelColors(int foreground, int background) {
        binding.weeklyArrangement.llWeek.setBackgroundColor(background);
        for (int i = 0; i < 7; i++) {
            ((TextView) binding.weeklyArrangement.llWeek.getChildAt(i)).setTextColor(foreground);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A new presenter is made for each month. Marks use the toolbar colour.
        recordDates = createCalendarProvider().getRecordDates(year, month, getColor(getNavBackColor()));
        binding.calendarView.setSchemeDate(recordDates);
    }

    @Override
    public void onCalendarSelect(Calendar day, boolean isClick) {
        // isClick skips programmatic selections such as scrollToCalendar. The key test limits
        // openings to days with records.
        if (isClick && recordDates.containsKey(day.toString())) {
            // Converts the view's 1-based month back to GregorianCalendar's 0-based month.
            openStatisticsForDate(new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay()).getTime());
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }
}
