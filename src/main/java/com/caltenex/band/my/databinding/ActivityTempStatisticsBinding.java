package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.band.devia.R;
import com.google.android.material.tabs.TabLayout;
import com.moyoung.common.view.chart.CrpBarChart;

public final class ActivityTempStatisticsBinding implements ViewBinding {
    private final View rootView;
    public final LayoutStatisticsToolbarBinding toolbar;
    public final TrendView last7TimesTrendView;
    public final LinearLayout llTemperatureTips;
    public final TextView tvFeverGrade;
    public final TabLayout tlHrStatisticsTab;
    public final ViewPager vpHrStatisticsContent;

    private ActivityTempStatisticsBinding(View rootView) {
        this.rootView = rootView;
        toolbar = LayoutStatisticsToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        last7TimesTrendView = new TrendView(rootView);
        llTemperatureTips = rootView.findViewById(R.id.ll_temperature_tips);
        tvFeverGrade = rootView.findViewById(R.id.tv_fever_grade);
        tlHrStatisticsTab = rootView.findViewById(R.id.tl_hr_statistics_tab);
        vpHrStatisticsContent = rootView.findViewById(R.id.vp_hr_statistics_content);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTempStatisticsBinding inflate(LayoutInflater inflater) {
        return new ActivityTempStatisticsBinding(inflater.inflate(R.layout.activity_temp_statistics, null));
    }

    public static final class TrendView {
        public final View trendLayout;
        public final TextView tvTrendTitle;
        public final CrpBarChart trendChart;

        TrendView(View rootView) {
            trendLayout = rootView.findViewById(R.id.trend_layout);
            tvTrendTitle = rootView.findViewById(R.id.tv_trend_title);
            trendChart = rootView.findViewById(R.id.trend_chart);
        }
    }
}
