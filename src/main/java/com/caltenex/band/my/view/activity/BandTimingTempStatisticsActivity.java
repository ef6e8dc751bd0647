/*
 * Shows timed temperature statistics for one date, which is carried in the launching Intent.
 * initViews links the presenter to this view, sets up the toolbar, the fever grade text, the tabs
 * and the trend chart, and then asks the presenter for data. The presenter answers through
 * showTrendData, which fills the seven-bar chart, and through setFragments, which fills the tabbed
 * pager. The calendar menu opens the history screen, the up button goes to the main screen, and
 * pause, resume and destroy are passed on to the presenter.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import statisticsview.TimingTempStatisticsView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.databinding.ActivityTempStatisticsBinding;
import com.caltenex.band.my.model.ConfigStatusTextEntity;
import com.caltenex.band.my.model.band.provider.BandTempSystemProvider;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;
import com.google.android.material.tabs.TabLayout;
import com.moyoung.common.view.chart.CrpBarChart;
import com.moyoung.common.view.chart.formatter.Last7DayAxisValueFormatter;
import com.moyoung.common.view.chart.marker.TempMarkerView;

import logging.Logger;
import pageradapter.StatisticsPagerAdapter;

import java.util.Date;
import java.util.List;

import presenter.TimingTempStatisticsPresenter;
import statusbar.StatusBarStyle;

import tempformat.TempTextFormatter;
import uiutil.ColorHexHelper;
import uiutil.DensityHelper;
import uiutil.DrawableHelper;

/**
 * Timed temperature statistics
 *
 */
public class BandTimingTempStatisticsActivity extends BaseActivity2<ActivityTempStatisticsBinding>
        implements TimingTempStatisticsView {
    /**
     * There is one presenter per activity instance; it lives from field creation until destroy is
     * called in onDestroy.
     */
    private final TimingTempStatisticsPresenter presenter = new TimingTempStatisticsPresenter();

    private void setupTrendChart() {
        binding.last7TimesTrendView.trendLayout.setTag("data_temperature_back");
        binding.last7TimesTrendView.trendLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.data_temperature_back));
        binding.last7TimesTrendView.tvTrendTitle.setText(R.string.continuous_temperature_data_in_the_7_days);
        CrpBarChart barChart = binding.last7TimesTrendView.trendChart;
        barChart.setTag("data_temperature_main");
        // The chart is set up with seven bars, matching the seven-day x-axis formatter used in
        // showTrendData.
        barChart.setup(7);
        barChart.setMaxValue(50f);
        barChart.setXAxisLineColor(R.color.data_temperature_assist_7);
        barChart.setXAxisLineWidth(2);
        barChart.setXAxisTextColor(R.color.data_common_assist_3);
        barChart.setXLineColor(R.color.data_temperature_assist_1);
    }

    private void setupTabs() {
        binding.tlHrStatisticsTab.setTabMode(TabLayout.MODE_FIXED);
        // Linking the tabs to the pager before any adapter is set lets TabLayout rebuild its tabs
        // when setFragments attaches the adapter later.
        binding.tlHrStatisticsTab.setupWithViewPager(binding.vpHrStatisticsContent);
    }
    private void openHistory() {
        // This activity is not finished here, so it stays below the history screen it opens.
        startActivity(BaseCalendarHistoryActivity.createIntent(this,
                        BandTimingTempHistoryActivity.class, getStatisticsDate()));
    }

    private void setupToolbar() {
        binding.toolbar.toolbar.setTag("data_temperature_nav_back");
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The close icon is scaled to 22 dp on each side, converted to pixels for the screen
        // density, before it is tinted.
        Drawable drawable = DrawableHelper.getScaledDrawable(R.drawable.ic_data_nav_close,getResources(), DensityHelper.dp2px(this, 22f), DensityHelper.dp2px(this, 22f));
        binding.toolbar.toolbar.setNavigationIcon(drawable);
        DrawableHelper.setTintList(binding.toolbar.toolbar.getNavigationIcon(),getResources().getColorStateList(R.color.data_temperature_nav_foreground));
        binding.toolbar.toolbar.setBackgroundResource(R.color.data_temperature_nav_back);
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.data_temperature_nav_foreground));
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.continuous_temperature));
    }

    private void setupTabTitles() {
        // Titles come from a string array, and the loop stops at whichever is shorter, the array
        // or the tab count. For example, four titles with three tabs set only the first three, and
        // extra tabs keep their default view.
        String[] tabs = getResources().getStringArray(R.array.statistics_period_array);
        int tabCount = binding.tlHrStatisticsTab.getTabCount();
        for (int i = 0; i < tabs.length; i++) {
            if (tabCount <= i) break;
            TabLayout.Tab tab = binding.tlHrStatisticsTab.getTabAt(i);
            if (tab != null) {
                // Each tab gets a custom layout, so its title and color are set on the inflated
                // TextView and not through setText on the tab.
                tab.setCustomView(R.layout.item_statistics_tab);
                TextView tvStatisticsTitle = tab.getCustomView().findViewById(R.id.tv_tictistics_name);
                tvStatisticsTitle.setText(tabs[i]);
                tvStatisticsTitle.setTextColor(ContextCompat.getColor(this, R.color.data_temperature_label_foreground));
            }
        }
    }

    private void showFeverGrade() {
        // The fever grade text depends on the unit currently chosen, Fahrenheit or Celsius.
        boolean isFahrenheit = BandTempSystemProvider.isFahrenheit();
        binding.tvFeverGrade.setText(TempTextFormatter.getFeverGradeText(this, isFahrenheit));
    }

    public static Intent createIntent(Context context, Date date) {
        Intent intent = new Intent(context, BandTimingTempStatisticsActivity.class);
        // The date is stored as a Serializable extra under the key that getStatisticsDate reads
        // back.
        intent.putExtra("statistics_date", date);
        return intent;
    }

    private void loadStatistics() {
        Date date = getStatisticsDate();
        // Both requests use the same date, so the chart and the pages describe the same period.
        Logger.debug("date: " + date);
        presenter.requestTrendData(date);
        presenter.requestFragments(date);
    }

    private Date getStatisticsDate() {
        // Returns null if the activity was started without this extra; that null is then passed to
        // the presenter and to the history screen.
        return (Date) getIntent().getSerializableExtra("statistics_date");
    }

    private void setupTipsBackground() {
        // The layout background must be a GradientDrawable, or the cast throws; the color is
        // changed on the drawable itself so its shape is kept.
        GradientDrawable drawable = (GradientDrawable) binding.llTemperatureTips.getBackground();
        // ColorHexHelper builds a hex color string from the resource plus the given alpha digits,
        // and Color.parseColor turns it back into a color int.
        drawable.setColor(Color.parseColor(ColorHexHelper.getColorWithAlpha(R.color.data_temperature_assist_1, this, "19")));
        binding.llTemperatureTips.setBackground(drawable);
    }

    @Override
    public void showTrendData(Date date, List<Float> values) {
        CrpBarChart barChartTrend = binding.last7TimesTrendView.trendChart;
        // The chart is made visible only once data arrives.
        barChartTrend.setVisibility(View.VISIBLE);

        // A single-color array is passed, so every bar uses the temperature main color.
        int[] colors = new int[]{ContextCompat.getColor(this, R.color.data_temperature_main)};
        // The axis formatter is built from the requested date, so the x-axis labels follow that
        // date.
        barChartTrend.setXAxisValueFormatter(new Last7DayAxisValueFormatter(this, date));
        barChartTrend.setData(false, colors, colors[0], 0.4f, values);
        // The marker gets the same value list as the chart, so it can show the value of the
        // selected bar.
        barChartTrend.setMarkerView(new TempMarkerView(this, values));
    }

    @Override
    public void setFragments(List<Fragment> fragmentList) {
        // A new adapter is built on every call, replacing any earlier pages.
        StatisticsPagerAdapter fragmentAdapter = new StatisticsPagerAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragmentList(fragmentList);
        binding.vpHrStatisticsContent.setAdapter(fragmentAdapter);
        // Pages up to two positions from the current one are kept alive, so switching between
        // nearby tabs does not recreate them.
        binding.vpHrStatisticsContent.setOffscreenPageLimit(2);

        // This must run after the adapter is set, because the tabs exist only once the linked
        // pager has an adapter.
        setupTabTitles();
    }

    @Override
    public void handleBack() {
        // Going back opens the main screen and closes this one, instead of returning to whatever
        // screen started it.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this,R.color.translucent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.band_calender_menu, menu);
        // The calendar icon is tinted to match the temperature toolbar foreground.
        DrawableHelper.setTintList(menu.findItem(R.id.menu_band_data_calender).getIcon(),
                getResources().getColorStateList(R.color.data_temperature_nav_foreground));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the base teardown, so it is not used again after this
        // point.
        presenter.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleBack();
                break;
            case R.id.menu_band_data_calender:
                openHistory();
                break;
            default:
        }
        // The base handler is still called after the home or calendar action runs.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void initViews() {
        // The view must be set before loadStatistics, so the presenter has a target for
        // showTrendData and setFragments.
        presenter.setView(this);

        setupToolbar();
        showFeverGrade();
        setupTabs();
        // The chart is set up before the data request, so incoming values go to a chart that is
        // already configured.
        setupTrendChart();
        loadStatistics();
        setupTipsBackground();
    }

    @Override
    protected void applyStatusBarStyle() {
        ConfigStatusTextEntity configStatusTextEntity = App.getConfigStatusTextEntity();
        // If no config entity is loaded, the status bar text style is left as it is.
        if (configStatusTextEntity != null) {
            if (configStatusTextEntity.getWhole_day_body_temperature()) {
                StatusBarStyle.applyConfiguredTextStyle(this);
            } else {
                StatusBarStyle.applyDefaultTextStyle(this);
            }
        }
    }

    @Override
    protected ActivityTempStatisticsBinding createViewBinding() {
        return ActivityTempStatisticsBinding.inflate(getLayoutInflater());
    }
}
