package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandPeriodProvider;
import com.caltenex.band.my.model.band.provider.BandPhysiologicalPeriodProvider;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bandsdk.BandDevice;

/**
 * J1-J17 through the other-settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BandOtherSettingActivityTest {
    private ActivityController<BandOtherSettingActivity> controller;
    private BandOtherSettingActivity page;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(BandOtherSettingActivity.class).setup();
        page = controller.get();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof MaterialDialog ? ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE)
                : ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void choose(int row, int index) {
        click(row);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).setSelectedIndex(index);
        confirm();
    }

    private void pick(int row, String preselected, int value) {
        click(row);
        NumberPicker picker = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        String[] values = picker.getDisplayedValues();
        assertEquals(preselected, values[picker.getValue()]);
        picker.setValue(Arrays.asList(values).indexOf(String.valueOf(value)));
        confirm();
    }

    private static <T> T find(View view, Class<T> type) {
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private String started() {
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void choicesShowInTheirRowsAndSurviveReopeningWithUnreportedRowsHidden() {
        click(R.id.sbtn_weather);
        choose(R.id.time_system, 1);
        choose(R.id.rl_unit_system, 1);
        choose(R.id.weather_temp_system, 1);
        choose(R.id.band_display_language, 2);
        choose(R.id.band_display_time, 2);
        BandDevice.getFeatures().remove("hand_washing");
        controller.pause().stop().destroy();
        open();
        BandDevice.getFeatures().add("hand_washing");
        assertEquals("12-hour Imperial °F Español 15s 10:00 PM - 7:00 AM Off", text(R.id.tv_time_system) + " "
                + text(R.id.tv_unit_system) + " " + text(R.id.tv_weather_temp_system) + " " + text(R.id.tv_display_language)
                + " " + text(R.id.tv_display_time) + " " + text(R.id.tv_do_not_disturb) + " " + text(R.id.tv_timing_heart_rate_time));
        assertEquals(1, BandDevice.getSentSetting("unit_system"));
        assertFalse(shown(R.id.ll_hand_washing_remind));
    }

    @Test
    public void weatherCityAndPeriodsRefreshOnReturn() {
        click(R.id.sbtn_weather);
        click(R.id.location);
        assertEquals(NetCitySearchActivity.class.getName(), started());
        LocationCity city = new LocationCity();
        city.setCity("Oslo");
        new LocationCityProxy().insert(city);
        shadowOf(page).receiveResult(NetCitySearchActivity.newIntent(page), Activity.RESULT_OK, null);
        assertEquals("Oslo", text(R.id.tv_location));
        click(R.id.sbtn_weather);
        assertFalse(shown(R.id.location) || shown(R.id.weather_temp_system));

        click(R.id.do_not_disturb);
        assertEquals(PeriodChooceActivity.class.getName(), started());
        BandPeriodProvider.setPeriod(BandPeriodProvider.TYPE_DO_NOT_DISTURB, 23, 0, 6, 30);
        controller.pause().resume();
        assertEquals("23:00 - 06:30", text(R.id.tv_do_not_disturb));
        click(R.id.sbtn_quick_view);
        assertTrue(shown(R.id.quick_view_period));
    }

    @Test
    public void switchesAreStoredAndSentFindAndResetReachTheBand() {
        int[] ids = {R.id.sbtn_reminder_to_move, R.id.sbtn_tap_to_wake, R.id.sbtn_temp_timing_measure,
                R.id.sbtn_stress_timing_measure, R.id.sbtn_music_player, R.id.sbtn_battery_saving, R.id.sbtn_connect_media_audio};
        String[] keys = {"reminder_to_move", "tap_to_wake", "timing_temp", "timing_stress", "music_player",
                "battery_saving", "connect_media_audio"};
        for (int id : ids) click(id);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("quick view"));
        assertTrue(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().endsWith("Band 2"));
        controller.pause().stop().destroy();
        open();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(true, BandDevice.getSentSetting(keys[i]));
            assertTrue(((Checkable) page.findViewById(ids[i])).isChecked());
        }
        click(R.id.find_band);
        assertEquals("find", BandDevice.getCommandLog().get(BandDevice.getCommandLog().size() - 1));
        click(R.id.rl_reset);
        confirm();
        assertNull(BandDevice.getSentSetting("tap_to_wake"));
    }

    @Test
    public void heartRateAndBloodOxygen() {
        click(R.id.sbtn_heart_rate_warning);
        assertEquals(page.getString(R.string.continuous_heart_rate_enable_hint), ShadowToast.getTextOfLatestToast());
        pick(R.id.rl_max_heart_rate, "160", 150);
        assertEquals("150 bpm", text(R.id.tv_max_heart_rate));
        choose(R.id.rl_timing_heart_rate, 5);
        assertEquals("30 minutes", text(R.id.tv_timing_heart_rate_time));
        choose(R.id.rl_timing_blood_oxygen, 1);
        assertNotEquals(1, BandDevice.getSentSetting("timing_blood_oxygen"));
        confirm();
        assertEquals(1, BandDevice.getSentSetting("timing_blood_oxygen"));
        choose(R.id.rl_timing_blood_oxygen, 0);
        assertEquals(0, BandDevice.getSentSetting("timing_blood_oxygen"));
    }

    @Test
    public void remindersAndPhysiologicalPeriod() {
        click(R.id.sbtn_drink_water);
        pick(R.id.rl_drink_water_period, "60", 90);
        assertEquals("1.5H", text(R.id.tv_drink_water_period));
        click(R.id.sbtn_hand_washing);
        pick(R.id.rl_hand_washing_period, "1", 2);
        assertEquals(120, new HandWashing().getPeriod());
        assertEquals("2H", text(R.id.tv_hand_washing_period));
        pick(R.id.rl_hand_washing_period, "2", 3);
        click(R.id.sbtn_drink_water);
        assertFalse(shown(R.id.rl_drink_water_start_time) || shown(R.id.rl_drink_water_count) || shown(R.id.rl_drink_water_period));

        click(R.id.sbtn_physiological_period);
        pick(R.id.rl_menstrual_period, "5", 6);
        pick(R.id.rl_physiological_cycle, "28", 30);
        click(R.id.rl_last_menstrual_date);
        confirm();
        click(R.id.rl_reminder_time);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class).setHour(20);
        confirm();
        assertTrue(BandPhysiologicalPeriodProvider.isEnabled() && BandPhysiologicalPeriodProvider.getLastMenstrualDate() != null);
        assertEquals(6, BandPhysiologicalPeriodProvider.getMenstrualPeriod());
        assertEquals("30 20:00", text(R.id.tv_physiological_cycle) + " " + text(R.id.tv_reminder_time));
        click(R.id.rl_reminder_mode);
        assertEquals(PhysiologcalReminderActivity.class.getName(), started());
        click(R.id.rl_physiological_cycle_calendar);
        assertEquals(PhysiologicalCalendarActivity.class.getName(), started());
    }
}
