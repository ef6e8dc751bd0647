/*
 * Drives the other-settings screen under Robolectric. Each test clicks rows and switches, answers
 * the dialogs they open, then checks the row texts, the stored providers and what BandDevice
 * recorded as sent to the band. The helpers share page and controller, and open replaces both, so
 * a test can rebuild the screen to check that choices were stored. click and confirm idle the main
 * looper after acting, so posted work and dialog callbacks have run before the next lookup or
 * assertion.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.*;
import com.caltenex.band.my.model.db.*;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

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
        // setup() runs the activity through create, start and resume. Tests also call open mid-way
        // to rebuild the screen from stored settings.
        controller = Robolectric.buildActivity(BandOtherSettingActivity.class).setup();
        page = controller.get();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as showing a dialog, so dialog() can find it
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the texts of the given TextViews with single spaces, so text(a, b) gives "A B".
     * substring(1) cuts the leading space, which means at least one id is needed, or it throws.
     */
    private String text(int... ids) {
        String text = "";
        for (int id : ids) text += " " + ((TextView) page.findViewById(id)).getText();
        return text.substring(1);
    }

    private boolean shown(int id) {
        return page.findViewById(id).isShown();
    }

    private Dialog dialog() {
        // Only the most recently shown dialog, so a helper must use it right after the click that
        // opened it.
        return ShadowDialog.getLatestDialog();
    }

    private void confirm() {
        // Tries the platform positive button first, then MaterialDialog's positive action, so
        // confirm works for both kinds of dialog.
        View button = dialog().findViewById(android.R.id.button1);
        (button != null ? button : ((MaterialDialog) dialog()).getActionButton(DialogAction.POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a list dialog from the row, selects the zero-based index and confirms it.
     */
    private void choose(int row, int index) {
        click(row);
        ((MaterialDialog) dialog()).setSelectedIndex(index);
        confirm();
    }

    private View picker() {
        // The picker widget (NumberPicker or TimePicker) is the first child of the dialog's custom
        // container.
        return ((ViewGroup) dialog().findViewById(R.id.custom)).getChildAt(0);
    }

    private void pick(int row, String stored, int value) {
        click(row);
        NumberPicker picker = (NumberPicker) picker();
        String[] values = picker.getDisplayedValues();
        // Checks that the picker starts on the stored value before moving it. The new value must
        // be one of the displayed strings, because indexOf returns -1 otherwise.
        assertEquals(stored, values[picker.getValue()]);
        picker.setValue(Arrays.asList(values).indexOf(String.valueOf(value)));
        confirm();
    }

    private void assertOpens(int row, Class<?> screen) {
        click(row);
        // getNextStartedActivity takes the intent off the queue, so each started screen is checked
        // once.
        assertEquals(screen.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choicesShowInTheirRowsAndSurviveReopeningWithUnreportedRowsHidden() {
        // Weather goes on first, because the weather temperature row is only shown while weather
        // is on, as the second test checks.
        click(R.id.sbtn_weather);
        choose(R.id.time_system, 1);
        choose(R.id.rl_unit_system, 1);
        choose(R.id.weather_temp_system, 1);
        choose(R.id.band_display_language, 2);
        choose(R.id.band_display_time, 2);
        // The feature is removed only while the screen is rebuilt, so the reopened page sees no
        // hand-washing support and hides that row; it is added back straight after.
        BandDevice.getFeatures().remove("hand_washing");
        open();
        BandDevice.getFeatures().add("hand_washing");
        // Indexes 1, 1, 1, 2 and 2 show as 12-hour, Imperial, °F, Español and 15s; the untouched
        // heart-rate timing row reads Off.
        assertEquals("12-hour Imperial °F Español 15s Off", text(R.id.tv_time_system, R.id.tv_unit_system,
                R.id.tv_weather_temp_system, R.id.tv_display_language, R.id.tv_display_time, R.id.tv_timing_heart_rate_time));
        assertFalse(shown(R.id.ll_hand_washing_remind));
    }

    @Test
    public void weatherCityAndPeriodsRefreshOnReturn() {
        click(R.id.sbtn_weather);
        assertOpens(R.id.location, NetCitySearchActivity.class);
        LocationCity city = new LocationCity();
        city.setCity("Oslo");
        new LocationCityProxy().insert(city);
        // The city is stored first because the row reads it from LocationCityProxy when the search
        // screen returns RESULT_OK.
        shadowOf(page).receiveResult(NetCitySearchActivity.newIntent(page), BandOtherSettingActivity.RESULT_OK, null);
        assertEquals("Oslo", text(R.id.tv_location));
        click(R.id.sbtn_weather);
        assertFalse(shown(R.id.location) || shown(R.id.weather_temp_system));

        assertOpens(R.id.do_not_disturb, PeriodChooceActivity.class);
        BandPeriodProvider.setPeriod(BandPeriodProvider.TYPE_DO_NOT_DISTURB, 23, 0, 6, 30);
        // The period is changed in the provider behind the screen's back; pausing and resuming
        // makes the screen read it again.
        controller.pause().resume();
        click(R.id.sbtn_quick_view);
        assertEquals("23:00 - 06:30", text(R.id.tv_do_not_disturb));
        assertTrue(shown(R.id.quick_view_period));
    }

    @Test
    public void switchesAreStoredAndSentFindAndResetReachTheBand() {
        int[] ids = {R.id.sbtn_reminder_to_move, R.id.sbtn_tap_to_wake, R.id.sbtn_temp_timing_measure,
                R.id.sbtn_stress_timing_measure, R.id.sbtn_music_player, R.id.sbtn_battery_saving, R.id.sbtn_connect_media_audio};
        // All seven switches are turned on. The toast and dialog checked next come from whichever
        // switches raise them.
        for (int id : ids) click(id);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("quick view"));
        assertTrue(((MaterialDialog) dialog()).getContentView().getText().toString().endsWith("Band 2"));
        // Rebuilding proves each switch state was stored, not just held in its view.
        open();
        for (int id : ids) assertTrue(((Checkable) page.findViewById(id)).isChecked());
        assertEquals(true, BandDevice.getSentSetting("timing_stress"));
        click(R.id.find_band);
        assertTrue(BandDevice.getCommandLog().contains("find"));
        click(R.id.rl_reset);
        // Reset needs its confirmation dialog. After it, the stored tap-to-wake setting is gone
        // (null).
        confirm();
        assertNull(BandDevice.getSentSetting("tap_to_wake"));
    }

    @Test
    public void heartRateAndBloodOxygen() {
        click(R.id.sbtn_heart_rate_warning);
        assertEquals(page.getString(R.string.continuous_heart_rate_enable_hint), ShadowToast.getTextOfLatestToast());
        // The picker starts at the default 160 from HeartRateUtils; 150 is then shown as "150
        // bpm".
        pick(R.id.rl_max_heart_rate, "160", 150);
        choose(R.id.rl_timing_heart_rate, 5);
        assertEquals("150 bpm 30 minutes", text(R.id.tv_max_heart_rate, R.id.tv_timing_heart_rate_time));
        choose(R.id.rl_timing_blood_oxygen, 1);
        // Choosing a blood-oxygen interval opens a second dialog, and nothing is sent until that
        // is confirmed; choosing index 0 (off) sends at once.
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
        click(R.id.sbtn_hand_washing);
        // The hand-washing picker counts hours but the period is stored in minutes: 2 gives 120.
        pick(R.id.rl_hand_washing_period, "1", 2);
        assertEquals(120, new HandWashing().getPeriod());
        // 90 minutes of drink-water period show as "1.5H".
        assertEquals("1.5H 2H", text(R.id.tv_drink_water_period, R.id.tv_hand_washing_period));
        click(R.id.sbtn_drink_water);
        // Turning drink water off hides all three of its detail rows.
        assertFalse(shown(R.id.rl_drink_water_start_time) || shown(R.id.rl_drink_water_count) || shown(R.id.rl_drink_water_period));

        click(R.id.sbtn_physiological_period);
        pick(R.id.rl_menstrual_period, "5", 6);
        click(R.id.rl_last_menstrual_date);
        // Confirming the date dialog unchanged is enough to store a last menstrual date.
        confirm();
        click(R.id.rl_reminder_time);
        ((TimePicker) picker()).setHour(20);
        confirm();
        // Setting the cycle also turns the physiological period on in the provider.
        assertTrue(BandPhysiologicalPeriodProvider.isEnabled() && BandPhysiologicalPeriodProvider.getLastMenstrualDate() != null);
        assertEquals("6 20:00", text(R.id.tv_menstrual_period, R.id.tv_reminder_time));
        assertOpens(R.id.rl_reminder_mode, PhysiologcalReminderActivity.class);
        assertOpens(R.id.rl_physiological_cycle_calendar, PhysiologicalCalendarActivity.class);
    }
}
