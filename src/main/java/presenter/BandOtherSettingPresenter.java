/*
 * Drives the band's other-settings screen. loadSettings fills each row from the providers and
 * hides rows whose feature is missing from BandDevice.getFeatures(), and onResume refreshes the
 * period texts. Each setter writes through a provider or a model object, then updates the view.
 * List choices go through select, which builds the options and preselects the stored value.
 * initialize must run before loadSettings, because every method calls view without a null check.
 */
package presenter;

import static com.caltenex.band.my.model.band.provider.BandOtherSettingProvider.isEnabled;
import static com.caltenex.band.my.model.band.provider.BandOtherSettingProvider.setEnabled;

import android.content.Context;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.App;
import com.caltenex.band.my.model.band.provider.*;
import com.caltenex.band.my.model.db.*;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bandsdk.BandDevice;
import contract.BandOtherSettingView;
import notification.NotificationUtils;
import presentation.BasePresenter;
import timeformat.TimeFormatter;

/**
 * Shows the band's other settings, stores each change (which sends it to the band) and shows
 * only the rows of the features the band reports. A switch's key is its feature's name.
 */
public class BandOtherSettingPresenter extends BasePresenter<BandOtherSettingView> {
    /**
     * Each of these is created once per presenter. Its setters below change this same instance and
     * call save right after, so later edits build on earlier ones.
     */
    private final HeartRateWarning heartRateWarning = new HeartRateWarning();
    private final DrinkWater drinkWater = new DrinkWater();
    private final HandWashing handWashing = new HandWashing();

    /**
     * Only sets the view; release drops it again through destroy.
     */
    public void initialize(BandOtherSettingView view) {
        setView(view);
    }

    /**
     * Time system, quick view and reminder to move are always filled. The other rows depend on
     * has(), so a band without "weather" gets hideWeather. Period texts are not filled here;
     * onResume does that.
     */
    public void loadSettings(Context context) {
        view.showTimeSystem(name(context, R.array.time_system_array, BandTimeSystemProvider.getTimeSystem(context)));
        if (has("unit_system")) view.showUnitSystemName(name(context, R.array.unit_system_array, BandUnitSystemProvider.getUnitSystem()));
        else view.hideUnitSystem();
        // This row depends on the band's language list, not on a feature name; an empty list hides
        // it.
        if (BandDevice.getLanguages().isEmpty()) view.hideDisplayLanguage();
        else view.showDisplayLanguage(BandOtherSettingProvider.getLanguage());
        if (has("weather")) {
            // The same flag sets the switch and decides whether the temperature-system and
            // location rows appear.
            view.setWeatherChecked(isEnabled("weather"));
            showWeather(context, isEnabled("weather"));
        } else {
            view.hideWeather();
        }
        view.setQuickViewChecked(isEnabled("quick_view"));
        // The quick-view period row is visible only while its switch is on.
        view.setQuickViewVisible(isEnabled("quick_view"));
        view.setReminderToMoveChecked(isEnabled("reminder_to_move"));
        // These rows have no else branch: when the feature is missing, the presenter neither shows
        // nor hides them, so their view's default stands.
        if (has("display_time")) view.showDisplayTimeSeconds(BandDisplayTimeProvider.getDisplayTime());
        if (has("connect_media_audio")) view.showConnectMediaAudio(isEnabled("connect_media_audio"));
        if (has("music_player")) view.showMusicPlayer(isEnabled("music_player"));
        if (has("battery_saving")) view.showBatterySaving(isEnabled("battery_saving"));
        if (has("tap_to_wake")) view.showTapToWake(isEnabled("tap_to_wake"));
        if (has("timing_temp")) view.showTempTiming(isEnabled("timing_temp"));
        if (has("timing_stress")) view.showStressTiming(isEnabled("timing_stress"));
        if (has("timing_heart_rate")) view.showTimingHeartRate(BandTimingHeartRateProvider.getInterval());
        if (has("timing_blood_oxygen")) view.showTimingBloodOxygenMode(BandTimingBloodOxygenProvider.getTimingBloodOxygenMode());
        if (has("heart_rate_warning")) view.showHeartRateWarning(heartRateWarning);
        if (has("drink_water")) view.showDrinkWater(drinkWater);
        if (has("hand_washing")) view.showHandWashing(handWashing);
        if (has("physiological_period")) {
            view.showPhysiologicalRemind();
            view.setPhysiologicalPeriodChecked(BandPhysiologicalPeriodProvider.isEnabled());
            Date lastMenstrualDate = BandPhysiologicalPeriodProvider.getLastMenstrualDate();
            // With no stored date, the date row is left untouched, while period, cycle and
            // reminder time are still shown.
            if (lastMenstrualDate != null) view.showLastMenstrualDate(lastMenstrualDate);
            view.showMenstrualPeriod(String.valueOf(BandPhysiologicalPeriodProvider.getMenstrualPeriod()));
            view.showPhysiologicalCycle(String.valueOf(BandPhysiologicalPeriodProvider.getPhysiologicalCycle()));
            view.showReminderTime(BandPhysiologicalPeriodProvider.getReminderHour(), BandPhysiologicalPeriodProvider.getReminderMinute());
        }
        // The reset button is only ever shown here, never hidden.
        if (BandDevice.isBound()) view.showResetButton();
    }

    public void onPause() {
    }

    /**
     * The periods may have changed in the period choice screen.
     */
    public void onResume() {
        // Both periods are reread from BandPeriodProvider, so returning from the editor shows the
        // saved times.
        showPeriods();
    }

    public void release() {
        destroy();
    }

    /**
     * Do-not-disturb depends on its feature. The quick-view text is always written, and
     * setQuickViewVisible controls whether it shows.
     */
    private void showPeriods() {
        if (has("do_not_disturb")) view.showDoNotDisturb(periodText(BandPeriodProvider.TYPE_DO_NOT_DISTURB));
        else view.hideDoNotDisturb();
        view.showQuickViewPeriod(periodText(BandPeriodProvider.TYPE_QUICK_VIEW));
    }

    private static String periodText(int type) {
        // p holds start hour, start minute, end hour, end minute, joined as "start - end".
        // App.getContext() is used because this static helper takes no context.
        int[] p = BandPeriodProvider.getPeriod(type);
        Context context = App.getContext();
        return TimeFormatter.formatTime(context, p[0], p[1]) + " - " + TimeFormatter.formatTime(context, p[2], p[3]);
    }

    private static boolean has(String feature) {
        // Exact, case-sensitive match against the band's feature list.
        return BandDevice.getFeatures().contains(feature);
    }

    private static String name(Context context, int arrayId, int position) {
        // position indexes the array directly, so it must be in range; time system 1 picks the
        // array's second name.
        return context.getResources().getStringArray(arrayId)[position];
    }

    /**
     * Offers from, from + step ... to in a number picker, the stored value preselected.
     */
    private static void select(int from, int to, int step, int stored, Selector selector) {
        List<Integer> options = new ArrayList<>();
        // Example: from 30 to 240 by 30 gives eight options. A stored 90 preselects position 2,
        // and a stored value not on that grid gives indexOf -1.
        for (int i = from; i <= to; i += step) options.add(i);
        selector.show(options, options.indexOf(stored));
    }

    /**
     * Matches the view's select methods, which are passed as method references.
     */
    private interface Selector {
        void show(List<Integer> options, int position);
    }

    public void setTimeSystem(Context context, int timeSystem) {
        // Stores the value, then shows the name at the same index of time_system_array.
        BandTimeSystemProvider.setTimeSystem(timeSystem);
        view.showTimeSystem(name(context, R.array.time_system_array, timeSystem));
        // The periods are written in the time system.
        showPeriods();
    }

    public void setUnitSystem(int unitSystem, String unitSystemName) {
        // Unlike setTimeSystem, the shown name comes from the caller, not from a resource array.
        BandUnitSystemProvider.setUnitSystem(unitSystem);
        view.showUnitSystemName(unitSystemName);
    }

    public void requestDisplayLanguage() {
        List<String> languages = BandDevice.getLanguages();
        // A stored language missing from the band's list gives -1 as the checked index.
        view.showLanguageDialog(languages.toArray(new String[0]), languages.indexOf(BandOtherSettingProvider.getLanguage()));
    }

    public void setLanguage(String language) {
        BandOtherSettingProvider.setLanguage(language);
        view.showDisplayLanguage(language);
    }

    public void setWeatherEnabled(Context context, boolean enabled) {
        // The flag is stored first, then the temperature-system and location rows follow the
        // switch at once.
        setEnabled("weather", enabled);
        showWeather(context, enabled);
    }

    private void showWeather(Context context, boolean enabled) {
        if (enabled) {
            view.showWeatherTempSystem(name(context, R.array.temp_system_array, BandTempSystemProvider.getTempSystem()));
            // The stored city is read through the proxy; no stored city passes null to
            // showLocation.
            LocationCity city = new LocationCityProxy().get();
            view.showLocation(city == null ? null : city.getCity());
        } else {
            view.hideWeatherTempSystem();
            view.hideLocation();
        }
    }

    public void setTempSystem(Context context, int tempSystem, String tempSystemName) {
        BandTempSystemProvider.setTempSystem(tempSystem);
        view.showWeatherTempSystem(tempSystemName);
    }

    /**
     * The city search stored the picked city: the band gets it for its weather.
     */
    public void onCityResult(Context context) {
        LocationCity city = new LocationCityProxy().get();
        // With no stored city nothing is shown or sent, and the location text keeps its previous
        // value.
        if (city != null) {
            view.showLocation(city.getCity());
            BandDevice.send("weather_city", city.getCity());
        }
    }

    public void setQuickViewEnabled(boolean enabled) {
        setEnabled("quick_view", enabled);
        // The period row follows the switch, as in loadSettings.
        view.setQuickViewVisible(enabled);
    }

    public void setReminderToMoveEnabled(boolean enabled) {
        setEnabled("reminder_to_move", enabled);
    }

    public void setDisplayTime(int seconds) {
        BandDisplayTimeProvider.setDisplayTime(seconds);
    }

    /**
     * The band's music player works through the app's notification access.
     */
    public void setMusicPlayerEnabled(Context context, boolean enabled) {
        setEnabled("music_player", enabled);
        // The setting is stored even without notification access; the hint only asks for it.
        if (enabled && !NotificationUtils.isNotificationAccessEnabled(context)) view.showNotificationPermissionHint();
    }

    public void setBatterySavingEnabled(boolean enabled) {
        setEnabled("battery_saving", enabled);
        // The battery hint and the media audio dialog below appear only when turning on.
        if (enabled) view.showBatterySavingHint();
    }

    public void setTapToWakeEnabled(boolean enabled) {
        setEnabled("tap_to_wake", enabled);
    }

    public void setConnectMediaAudioEnabled(boolean enabled) {
        setEnabled("connect_media_audio", enabled);
        if (enabled) view.showMediaAudioDialog();
    }

    /**
     * The band watches the heart rate only while timed heart rate is on.
     */
    public void setHeartRateWarningEnabled(boolean enabled) {
        heartRateWarning.setEnable(enabled);
        heartRateWarning.save();
        // An interval of 0 means timed heart rate is off, so turning the warning on then shows the
        // hint. The warning is saved either way.
        if (enabled && BandTimingHeartRateProvider.getInterval() == 0) view.showHeartRateEnableHint();
    }

    public void requestMaxHeartRate() {
        // Options are 100, 110 up to 200; a stored 150 preselects position 5.
        select(100, 200, 10, heartRateWarning.getHr(), view::showMaxHeartRateSelect);
    }

    public void setMaxHeartRate(int heartRate) {
        heartRateWarning.setHr(heartRate);
        heartRateWarning.save();
    }

    public void setHeartRateInterval(int interval) {
        BandTimingHeartRateProvider.setInterval(interval);
        // The provider call and the row refresh use the same value, so the screen shows what was
        // stored.
        view.showTimingHeartRate(interval);
    }

    public void setBloodOxygenMode(int mode) {
        BandTimingBloodOxygenProvider.setTimingBloodOxygenMode(mode);
        view.showTimingBloodOxygenMode(mode);
    }

    public void setTempTimingEnabled(boolean enabled) {
        setEnabled("timing_temp", enabled);
    }

    public void setStressTimingEnabled(boolean enabled) {
        setEnabled("timing_stress", enabled);
    }

    public void setDrinkWaterEnabled(boolean enabled) {
        drinkWater.setEnable(enabled);
        drinkWater.save();
    }

    public void requestDrinkWaterStartTime() {
        // The dialog opens on the currently held start time.
        view.showDrinkWaterStartTimeDialog(drinkWater.getStartHour(), drinkWater.getStartMinute());
    }

    public void setDrinkWaterStartTime(int hour, int minute) {
        drinkWater.setStartTime(hour, minute);
        drinkWater.save();
    }

    public void requestDrinkWaterCount() {
        // Counts 1 to 12; a stored 8 preselects position 7.
        select(1, 12, 1, drinkWater.getCount(), view::showDrinkWaterCountSelect);
    }

    public void setDrinkWaterCount(int count) {
        drinkWater.setCount(count);
        drinkWater.save();
    }

    public void requestDrinkWaterPeriod() {
        // Minutes from 30 to 240 in steps of 30; a stored 120 preselects position 3.
        select(30, 240, 30, drinkWater.getPeriod(), view::showDrinkWaterPeriodSelect);
    }

    public void setDrinkWaterPeriod(int minutes) {
        drinkWater.setPeriod(minutes);
        drinkWater.save();
    }

    public void setHandWashingEnabled(boolean enabled) {
        handWashing.setEnable(enabled);
        handWashing.save();
    }

    public void requestHandWashingStartTime() {
        view.showHandWashingStartTimeDialog(handWashing.getStartHour(), handWashing.getStartMinute());
    }

    public void setHandWashingStartTime(int hour, int minute) {
        handWashing.setStartTime(hour, minute);
        handWashing.save();
    }

    public void requestHandWashingCount() {
        select(1, 12, 1, handWashing.getCount(), view::showHandWashingCountSelect);
    }

    public void setHandWashingCount(int count) {
        handWashing.setCount(count);
        handWashing.save();
    }

    /**
     * Offered in whole hours; the period is stored in minutes.
     */
    public void requestHandWashingPeriod() {
        // A stored 180 minutes shows as 3 hours at position 2. Integer division drops any
        // remainder, so 90 minutes maps to 1. setHandWashingPeriod stores its argument as minutes,
        // unchanged.
        select(1, 6, 1, handWashing.getPeriod() / 60, view::showHandWashingPeriodSelect);
    }

    public void setHandWashingPeriod(int minutes) {
        handWashing.setPeriod(minutes);
        handWashing.save();
    }

    public void setPhysiologicalPeriodEnabled(boolean enabled) {
        BandPhysiologicalPeriodProvider.setEnabled(enabled);
    }

    public void requestLastMenstrualDate() {
        Date date = BandPhysiologicalPeriodProvider.getLastMenstrualDate();
        // With no stored date, the dialog opens on the current time.
        view.showLastMenstrualDateDialog(date == null ? new Date() : date);
    }

    public void setLastMenstrualDate(Date date) {
        BandPhysiologicalPeriodProvider.setLastMenstrualDate(date);
        view.showLastMenstrualDate(date);
    }

    public void requestMenstrualPeriod() {
        // Days 2 to 15. The cycle below offers 20 to 45. The physiological calendar reads these
        // same stored values for its phases.
        select(2, 15, 1, BandPhysiologicalPeriodProvider.getMenstrualPeriod(), view::showMenstrualPeriodSelect);
    }

    public void setMenstrualPeriod(int days) {
        BandPhysiologicalPeriodProvider.setMenstrualPeriod(days);
        view.showMenstrualPeriod(String.valueOf(days));
    }

    public void requestPhysiologicalCycle() {
        select(20, 45, 1, BandPhysiologicalPeriodProvider.getPhysiologicalCycle(), view::showPhysiologicalCycleSelect);
    }

    public void setPhysiologicalCycle(int days) {
        BandPhysiologicalPeriodProvider.setPhysiologicalCycle(days);
        view.showPhysiologicalCycle(String.valueOf(days));
    }

    public void requestReminderTime() {
        view.showReminderTimeDialog(BandPhysiologicalPeriodProvider.getReminderHour(), BandPhysiologicalPeriodProvider.getReminderMinute());
    }

    public void setReminderTime(int hour, int minute) {
        BandPhysiologicalPeriodProvider.setReminderTime(hour, minute);
        view.showReminderTime(hour, minute);
    }

    public void requestPhysiologicalCalendar() {
        // Nothing to prepare: the calendar reads the stored period settings itself.
    }

    public void requestFindBand() {
        // Find and reset below go straight to BandDevice, with no view update.
        BandDevice.find();
    }

    public void resetFactory() {
        BandDevice.reset();
    }
}
