/*
 * Checks that the launcher intent opens MainActivity and that each entry, found by its visible
 * label, starts its own screen.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.caltenex.band.devia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** J0: the launcher and its entries. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentStartsMainActivity() {
        var app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry. setup only has to finish without throwing.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Pairs of label resource and expected screen, read two at a time.
        Object[] entries = {R.string.pill_reminder_title, PillReminderActivity.class,
                R.string.firmware_upgrade_title, BandUpgradeActivity.class,
                R.string.heart_rate_training, BandTrainingStatisticsActivity.class,
                R.string.other_settings_title, BandOtherSettingActivity.class,
                R.string.continuous_temperature, BandTimingTempStatisticsActivity.class,
                R.string.main_stress_history, BandTimingStressHistoryActivity.class};
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < entries.length; i += 2) {
            ArrayList<View> found = new ArrayList<>();
            // Finds views whose text matches the label and clicks the first, so each label must be
            // on screen and match an entry.
            main.getWindow().getDecorView().findViewsWithText(found, main.getString((Integer) entries[i]),
                    View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) entries[i + 1]).getName(), started.getComponent().getClassName());
            assertNull(started.getParcelableExtra("firmware_version")); // firmware: the check screen
        }
    }
}
