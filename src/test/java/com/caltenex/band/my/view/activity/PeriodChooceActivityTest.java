package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandPeriodProvider;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bandsdk.BandDevice;

/**
 * J18: pick and save the do-not-disturb or quick-view period.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodChooceActivityTest {
    private PeriodChooceActivity page;

    private void open(boolean bound, boolean quickView) {
        BandDevice.setBound(bound);
        page = Robolectric.buildActivity(PeriodChooceActivity.class, quickView
                ? PeriodChooceActivity.newQuickViewIntent(RuntimeEnvironment.getApplication())
                : PeriodChooceActivity.newDoNotDisturbIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private String text(int id) {
        return page.<TextView>findViewById(id).getText().toString();
    }

    private void pick(int row, int hour, int minute) {
        page.findViewById(row).performClick();
        TimeSelectDialog dialog = (TimeSelectDialog) ShadowDialog.getLatestDialog();
        dialog.setTime(hour, minute);
        dialog.getButton(TimeSelectDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doNotDisturbPeriodIsPickedSavedAndSent() {
        open(true, false);
        assertEquals("22:00", text(R.id.tv_start_time));
        assertEquals("07:00", text(R.id.tv_end_time));
        assertTrue(page.findViewById(R.id.tv_do_not_disturb_hint).isShown());
        pick(R.id.start_time, 22, 30);
        pick(R.id.end_time, 7, 15);
        page.findViewById(R.id.tv_save).performClick();
        assertArrayEquals(new int[]{22, 30, 7, 15}, BandPeriodProvider.getPeriod(1));
        assertEquals(15, BandDevice.getSentSetting("do_not_disturb_end_minute"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void quickViewRefusesAPeriodAcrossMidnightAndShowsTwelveHourTimes() {
        BandTimeSystemProvider.setTimeSystem(1);
        open(true, true);
        assertEquals("8:00 AM", text(R.id.tv_start_time));
        assertEquals("10:00 PM", text(R.id.tv_end_time));
        assertFalse(page.findViewById(R.id.tv_do_not_disturb_hint).isShown());
        pick(R.id.end_time, 7, 0);
        page.findViewById(R.id.tv_save).performClick();
        assertEquals(page.getString(R.string.daily_alarm_quick_view_cross_days), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertArrayEquals(new int[]{8, 0, 22, 0}, BandPeriodProvider.getPeriod(2));
        pick(R.id.end_time, 23, 30);
        page.findViewById(R.id.tv_save).performClick();
        assertArrayEquals(new int[]{8, 0, 23, 30}, BandPeriodProvider.getPeriod(2));
    }

    @Test
    public void unboundBandStoresNothingAndCancelCloses() {
        open(false, false);
        int commands = BandDevice.getCommandLog().size();
        pick(R.id.start_time, 23, 0);
        page.findViewById(R.id.tv_save).performClick();
        assertEquals(page.getString(R.string.function_switch_unbound_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_cancel).performClick();
        assertTrue(page.isFinishing());
        assertEquals(22, BandPeriodProvider.getPeriod(1)[0]);
        assertEquals(commands, BandDevice.getCommandLog().size());
        BandDevice.setBound(true);
    }
}
