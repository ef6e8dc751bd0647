/*
 * Launcher screen that builds one button per entry at start-up. Each button opens a screen not
 * reached from elsewhere. The intents are built once in initViews and reused on every click.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityMainBinding;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.activity.base.BaseCalendarHistoryActivity;

import java.util.Date;

/**
 * The launcher: lists the screens that no other screen opens.
 */
public class MainActivity extends BaseActivity2<ActivityMainBinding> {

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        addEntry(R.string.pill_reminder_title, PillReminderActivity.newIntent(this));
        // The null and false arguments are passed as they stand to
        // BandUpgradeActivity.createIntent.
        addEntry(R.string.firmware_upgrade_title, BandUpgradeActivity.createIntent(this, null, false));
        addEntry(R.string.heart_rate_training, BandTrainingStatisticsActivity.createIntent(this));
        addEntry(R.string.other_settings_title, BandOtherSettingActivity.createIntent(this));
        // The date is taken when the launcher builds its views, so a later click still opens that
        // day.
        addEntry(R.string.continuous_temperature, BandTimingTempStatisticsActivity.createIntent(this, new Date()));
        // Goes through the generic calendar helper, which puts the stress history class and the
        // date into the intent.
        addEntry(R.string.main_stress_history, BaseCalendarHistoryActivity.createIntent(this, BandTimingStressHistoryActivity.class, new Date()));
    }

    private void addEntry(int titleId, Intent intent) {
        Button button = new Button(this);
        button.setText(titleId);
        // Every click starts the same Intent object built when the entry was added.
        button.setOnClickListener(v -> startActivity(intent));
        binding.llEntries.addView(button);
    }
}
