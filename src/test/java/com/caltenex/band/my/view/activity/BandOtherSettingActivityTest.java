package com.caltenex.band.my.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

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

import bandsdk.BandDevice;

/**
 * J1-J17 through the other-settings screen, then the rules behind it.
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

    /** Picks the item at index in the list dialog a row opens. */
    private void choose(int row, int index) {
        click(row);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.setSelectedIndex(index);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a row's number dialog, checks what it preselects, picks value and confirms. */
    private void pick(int row, String preselected, int value) {
        click(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView());
        assertEquals(preselected, picker.getDisplayedValues()[picker.getValue()]);
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(String.valueOf(value)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NumberPicker find(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker picker = find(((ViewGroup) view).getChildAt(i));
            if (picker != null) return picker;
        }
        return null;
    }

    private String nextStarted() {
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    private void reopen() {
        controller.pause().stop().destroy();
        open();
    }

    @Test
    public void rowsTheBandDoesNotReportStayHidden() {
        BandDevice.getFeatures().remove("hand_washing");
        reopen();
        BandDevice.getFeatures().add("hand_washing");
        assertFalse(shown(R.id.ll_hand_washing_remind));
        assertTrue(shown(R.id.ll_drink_water_remind));
        assertEquals("Off", text(R.id.tv_timing_heart_rate_time));
    }

    @Test
    public void choicesShowInTheirRowsAndSurviveReopening() {
        click(R.id.sbtn_weather);
        choose(R.id.time_system, 1);
        choose(R.id.rl_unit_system, 1);
        choose(R.id.weather_temp_system, 1);
        choose(R.id.band_display_language, 2);
        choose(R.id.band_display_time, 2);
        reopen();
        assertEquals(page.getResources().getStringArray(R.array.time_system_array)[1], text(R.id.tv_time_system));
        assertEquals("Imperial", text(R.id.tv_unit_system));
        assertEquals("°F", text(R.id.tv_weather_temp_system));
        assertEquals("Español", text(R.id.tv_display_language));
        assertEquals("15s", text(R.id.tv_display_time));
        assertEquals(1, BandDevice.getSentSetting("unit_system"));
    }

    @Test
    public void weatherShowsLocationPickedInCitySearch() {
        click(R.id.sbtn_weather);
        click(R.id.location);
        assertEquals(NetCitySearchActivity.class.getName(), nextStarted());
        LocationCity city = new LocationCity();
        city.setCity("Oslo");
        new LocationCityProxy().insert(city);
        shadowOf(page).receiveResult(NetCitySearchActivity.newIntent(page), Activity.RESULT_OK, null);
        assertEquals("Oslo", text(R.id.tv_location));
        click(R.id.sbtn_weather);
        assertFalse(shown(R.id.location) || shown(R.id.weather_temp_system));
    }

    @Test
    public void periodRowsRefreshOnReturn() {
        click(R.id.do_not_disturb);
        assertEquals(PeriodChooceActivity.class.getName(), nextStarted());
        BandPeriodProvider.setPeriod(BandPeriodProvider.TYPE_DO_NOT_DISTURB, 23, 0, 6, 30);
        controller.pause().resume();
        assertTrue(text(R.id.tv_do_not_disturb).startsWith("23"));
        assertFalse(shown(R.id.quick_view_period));
        click(R.id.sbtn_quick_view);
        assertTrue(shown(R.id.quick_view_period));
    }

    @Test
    public void switchesAreStoredAndSent() {
        int[] ids = {R.id.sbtn_reminder_to_move, R.id.sbtn_quick_view, R.id.sbtn_tap_to_wake,
                R.id.sbtn_temp_timing_measure, R.id.sbtn_stress_timing_measure, R.id.sbtn_music_player,
                R.id.sbtn_battery_saving, R.id.sbtn_connect_media_audio};
        String[] keys = {"reminder_to_move", "quick_view", "tap_to_wake", "timing_temp", "timing_stress",
                "music_player", "battery_saving", "connect_media_audio"};
        for (int id : ids) click(id);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        reopen();
        for (int i = 0; i < ids.length; i++) {
            assertEquals(true, BandDevice.getSentSetting(keys[i]));
            assertTrue(((android.widget.Checkable) page.findViewById(ids[i])).isChecked());
        }
    }

    @Test
    public void heartRateAndBloodOxygen() {
        click(R.id.sbtn_heart_rate_warning);
        assertEquals(page.getString(R.string.continuous_heart_rate_enable_hint), ShadowToast.getTextOfLatestToast());
        pick(R.id.rl_max_heart_rate, "160", 150);
        assertEquals("150 bpm", text(R.id.tv_max_heart_rate));
        choose(R.id.rl_timing_heart_rate, 5);
        assertEquals("30 minutes", text(R.id.tv_timing_heart_rate_time));
        choose(R.id.rl_timing_heart_rate, 0);
        assertEquals("Off", text(R.id.tv_timing_heart_rate_time));
        choose(R.id.rl_timing_blood_oxygen, 1);
        assertNull(BandDevice.getSentSetting("timing_blood_oxygen"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(1, BandDevice.getSentSetting("timing_blood_oxygen"));
        choose(R.id.rl_timing_blood_oxygen, 0);
        assertEquals(0, BandDevice.getSentSetting("timing_blood_oxygen"));
    }

    @Test
    public void drinkWaterAndHandWashingReminders() {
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
    }

    @Test
    public void physiologicalPeriodSection() {
        assertFalse(shown(R.id.ll_physiological_period_content));
        click(R.id.sbtn_physiological_period);
        pick(R.id.rl_menstrual_period, "5", 6);
        pick(R.id.rl_physiological_cycle, "28", 30);
        click(R.id.rl_last_menstrual_date);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(BandPhysiologicalPeriodProvider.isEnabled());
        assertEquals(6, BandPhysiologicalPeriodProvider.getMenstrualPeriod());
        assertEquals("30", text(R.id.tv_physiological_cycle));
        assertTrue(BandPhysiologicalPeriodProvider.getLastMenstrualDate() != null);
        click(R.id.rl_reminder_mode);
        assertEquals(PhysiologcalReminderActivity.class.getName(), nextStarted());
        click(R.id.rl_physiological_cycle_calendar);
        assertEquals(PhysiologicalCalendarActivity.class.getName(), nextStarted());
    }

    @Test
    public void findBandAndFactoryResetReachTheBand() {
        click(R.id.sbtn_tap_to_wake);
        click(R.id.find_band);
        assertEquals("find", BandDevice.getCommandLog().get(BandDevice.getCommandLog().size() - 1));
        click(R.id.rl_reset);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertNull(BandDevice.getSentSetting("tap_to_wake"));
    }
}
