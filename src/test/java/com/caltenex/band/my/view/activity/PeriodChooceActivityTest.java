/*
 * Drives the do-not-disturb and quick-view period screen. pick opens a time row, sets the latest
 * TimeSelectDialog and confirms it; save stores and sends the period, or refuses with a toast.
 * Periods come back from BandPeriodProvider as {start hour, start minute, end hour, end minute},
 * type 1 for do-not-disturb and 2 for quick view.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandPeriodProvider;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import bandsdk.BandDevice;

/** J18: do-not-disturb and quick-view periods. */
@RunWith(RobolectricTestRunner.class)
public class PeriodChooceActivityTest {
    private PeriodChooceActivity page;

    private void open(boolean quickView) {
        // One activity class serves both periods; the intent decides which.
        page = Robolectric.buildActivity(PeriodChooceActivity.class, quickView ? PeriodChooceActivity.newQuickViewIntent(
                getApplication()) : PeriodChooceActivity.newDoNotDisturbIntent(getApplication())).setup().get();
    }

    private void pick(int row, int hour, int minute) {
        page.findViewById(row).performClick();
        ((TimeSelectDialog) ShadowDialog.getLatestDialog()).setTime(hour, minute)
                .getButton(TimeSelectDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed time reach the row before the next step.
        ShadowLooper.idleMainLooper();
    }

    private void save() {
        page.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void doNotDisturbPeriodIsPickedSavedAndSent() {
        BandDevice.setBound(true);
        open(false);
        // Do-not-disturb starts at a default of 22:00.
        assertEquals("22:00", page.<TextView>findViewById(R.id.tv_start_time).getText());
        pick(R.id.start_time, 22, 30);
        pick(R.id.end_time, 7, 15);
        save();
        // 22:30 to 7:15 crosses midnight, which do-not-disturb accepts.
        assertArrayEquals(new int[]{22, 30, 7, 15}, BandPeriodProvider.getPeriod(1));
        assertEquals(15, BandDevice.getSentSetting("do_not_disturb_end_minute"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void quickViewRefusesAnUnboundBandAndAPeriodAcrossMidnight() {
        BandTimeSystemProvider.setTimeSystem(1);
        open(true);
        // With the 12-hour system (1), the default end of 22:00 shows as 10:00 PM, since (22 + 11)
        // % 12 + 1 = 10.
        assertEquals("10:00 PM", page.<TextView>findViewById(R.id.tv_end_time).getText());
        assertFalse(page.findViewById(R.id.tv_do_not_disturb_hint).isShown());
        // Ending at 7:00 after an 8:00 start makes the period cross midnight.
        pick(R.id.end_time, 7, 0);
        BandDevice.setBound(false);
        save();
        // The binding check comes first, so an unbound band sees this toast before any period
        // check.
        assertEquals("Please bind a band first", ShadowToast.getTextOfLatestToast());
        BandDevice.setBound(true);
        save();
        // Once bound, the period that crosses midnight is refused instead of saved.
        assertEquals(page.getString(R.string.daily_alarm_quick_view_cross_days), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.iv_cancel).performClick();
        assertTrue(page.isFinishing());
        // Cancel leaves the stored quick-view period at its 8:00 to 22:00 default.
        assertArrayEquals(new int[]{8, 0, 22, 0}, BandPeriodProvider.getPeriod(2));
    }
}
