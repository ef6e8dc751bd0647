/*
 * Reuses the temperature statistics screen for stress records by swapping the record table. After
 * the parent builds its views, it changes the title, sets the trend chart to a 0 to 100 scale,
 * hides the temperature tips and shows no options menu.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.TimingRecord;

import java.util.Date;

/** The temperature statistics screen over the stress records of a date. */
public class BandStressStatisticsActivity extends BandTimingTempStatisticsActivity {

    public static Intent createIntent(Context context, Date date) {
        // Keeps the parent's intent and its date extra and changes only the target class.
        return BandTimingTempStatisticsActivity.createIntent(context, date).setClass(context, BandStressStatisticsActivity.class);
    }

    @Override
    public String getRecordTable() {
        return TimingRecord.STRESS;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.toolbar.tvToolbarTitle.setText(R.string.stress);
        // Stress values are charted on a 0 to 100 scale.
        binding.last7TimesTrendView.trendChart.setMaxValue(100);
        binding.llTemperatureTips.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false; // its calendar is the temperature history
    }
}
