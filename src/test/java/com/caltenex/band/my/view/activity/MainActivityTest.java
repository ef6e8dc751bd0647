package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.devia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * J0: the app starts at its launcher, MainActivity, which opens the entry screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentStartsMainActivity() throws Exception {
        Activity app = Robolectric.setupActivity(Activity.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(main.findViewById(R.id.ll_entries));
    }

    /**
     * Taps the launcher's entry with the title and returns the intent it started.
     */
    private static Intent openEntry(int titleId) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup entries = main.findViewById(R.id.ll_entries);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((TextView) entries.getChildAt(i)).getText().equals(main.getString(titleId))) {
                entries.getChildAt(i).performClick();
            }
        }
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void firmwareEntryOpensTheCheckScreen() {
        Intent started = openEntry(R.string.firmware_upgrade_title);
        assertEquals(BandUpgradeActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getParcelableExtra("firmware_version"));
    }

    @Test
    public void pillReminderEntryOpensPillReminders() {
        assertEquals(PillReminderActivity.class.getName(),
                openEntry(R.string.pill_reminder_title).getComponent().getClassName());
    }

    @Test
    public void trainingEntryOpensTrainingStatistics() {
        assertEquals(BandTrainingStatisticsActivity.class.getName(),
                openEntry(R.string.heart_rate_training).getComponent().getClassName());
    }

    @Test
    public void otherSettingsEntryOpensOtherSettings() {
        assertEquals(BandOtherSettingActivity.class.getName(),
                openEntry(R.string.other_settings_title).getComponent().getClassName());
    }

    @Test
    public void temperatureAndStressEntriesOpenTheirScreens() {
        assertEquals(BandTimingTempStatisticsActivity.class.getName(),
                openEntry(R.string.continuous_temperature).getComponent().getClassName());
        assertEquals(BandTimingStressHistoryActivity.class.getName(),
                openEntry(R.string.main_stress_history).getComponent().getClassName());
    }
}
