/*
 * Shows and edits a band's miscellaneous settings as the view half of a view–presenter pair. The
 * single presenter field is handed this activity at the start of initViews, and the
 * BandOtherSettingView overrides are the callbacks that show, hide and fill each row. Input flows
 * the other way. Row clicks go through onClick to open* methods that either start another screen
 * or ask the presenter for data. Option dialogs call private set* helpers that forward the choice,
 * and switch listeners forward toggles. Stored switch states are written with setCheckedNoEvent so
 * that showing them does not fire those listeners.
 */
package com.caltenex.band.my.view.activity;

import utils.HeartRateUtils;
import utils.LocationUtils;
import toast.ToastUtils;
import contract.BandOtherSettingView;
import appbar.CollapsingToolbarHelper;
import notification.NotificationUtils;
import presenter.BandOtherSettingPresenter;
import format.DateFormatUtils;
import format.NumberFormatUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.devia.R;
import com.caltenex.band.my.databinding.ActivityBandOtherSettingBinding;
import com.caltenex.band.my.model.band.provider.BandBluetoothProvider;
import com.caltenex.band.my.model.band.provider.BandDisplayTimeProvider;
import com.caltenex.band.my.model.band.provider.BandTempSystemProvider;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.band.provider.BandTimingBloodOxygenProvider;
import com.caltenex.band.my.model.band.provider.BandTimingHeartRateProvider;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.DrinkWater;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.HeartRateWarning;
import com.caltenex.band.my.view.activity.base.BaseActivity2;
import com.caltenex.band.my.view.component.dialog.DateSelectDialog;
import com.caltenex.band.my.view.component.dialog.PeriodSelectDialog;
import com.caltenex.band.my.view.component.dialog.TimeSelectDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 手环其它设置界面。
 */
public class BandOtherSettingActivity extends BaseActivity2<ActivityBandOtherSettingBinding>
        implements BandOtherSettingView, View.OnClickListener {

    /**
     * One presenter per activity instance. presenter.initialize(this) is the first statement of
     * initViews and presenter.release() is the last presenter call in onDestroy, so presenter
     * calls belong between those two points.
     */
    private final BandOtherSettingPresenter presenter = new BandOtherSettingPresenter();

    /**
     * Hook for the base activity that inflates the generated binding. Every view access in this
     * class goes through the inherited binding field that this result fills.
     */
    @Override
    protected ActivityBandOtherSettingBinding createViewBinding() {
        return ActivityBandOtherSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Hands the base class the root of the window's decor view rather than the binding's root, so
     * the app bar and everything else in the window are included.
     */
    @Override
    protected View getContentRootView() {
        return getWindow().getDecorView().getRootView();
    }

    /**
     * Carries no extras, so every value on this screen comes from loadSettings during initViews
     * rather than from the caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, BandOtherSettingActivity.class);
    }

    /**
     * Dispatches each click registered in initClickListeners to its handler by view id. The lint
     * suppression covers switching on resource ids, which the NonConstantResourceId check flags
     * because they are not compile-time constants in every module type. A registered id with no
     * case, such as the title bar's edit view, falls to default and does nothing.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                // handleBack is not declared in this class, so it comes from the base activity.
                handleBack();
                break;
            case R.id.rl_last_menstrual_date:
                // The menstrual and cycle rows only ask the presenter; the matching dialog arrives
                // later through the show*Select or show*Dialog callbacks.
                openLastMenstrualDate();
                break;
            case R.id.rl_menstrual_period:
                openMenstrualPeriod();
                break;
            case R.id.rl_physiological_cycle:
                openPhysiologicalCycle();
                break;
            case R.id.rl_reminder_mode:
                openReminderMode();
                break;
            case R.id.rl_reminder_time:
                openReminderTime();
                break;
            case R.id.rl_physiological_cycle_calendar:
                openPhysiologicalCalendar();
                break;
            case R.id.quick_view_period:
                openPeriodChoice();
                break;
            case R.id.do_not_disturb:
                openDoNotDisturb();
                break;
            case R.id.location:
                // Opens a separate screen for a result; its outcome is handled in
                // onActivityResult.
                openLocationSearch();
                break;
            case R.id.find_band:
                findBand();
                break;
            case R.id.time_system:
                showTimeSystemDialog();
                break;
            case R.id.rl_unit_system:
                showUnitSystemDialog();
                break;
            case R.id.band_display_language:
                openDisplayLanguage();
                break;
            case R.id.weather_temp_system:
                showTempSystemDialog();
                break;
            case R.id.band_display_time:
                showDisplayTimeDialog();
                break;
            case R.id.rl_max_heart_rate:
                openMaxHeartRate();
                break;
            case R.id.rl_drink_water_start_time:
                openDrinkWaterStartTime();
                break;
            case R.id.rl_drink_water_count:
                openDrinkWaterCount();
                break;
            case R.id.rl_drink_water_period:
                openDrinkWaterPeriod();
                break;
            case R.id.rl_hand_washing_start_time:
                openHandWashingStartTime();
                break;
            case R.id.rl_hand_washing_count:
                openHandWashingCount();
                break;
            case R.id.rl_hand_washing_period:
                openHandWashingPeriod();
                break;
            case R.id.rl_timing_blood_oxygen:
                showBloodOxygenDialog();
                break;
            case R.id.rl_timing_heart_rate:
                showHeartRateIntervalDialog();
                break;
            case R.id.rl_reset:
                showFactoryResetDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call runs first so any handling in the base activity still takes place.
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code used when opening the city search
        if (17 == requestCode && resultCode == RESULT_OK) {
            // Acts only on RESULT_OK, so cancelling the search, or any other request code, leaves
            // the shown location untouched.
            presenter.onCityResult(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded after the superclass call in each case.
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown releases the presenter after the superclass has finished destroying the
        // activity.
        presenter.release();
    }

    @Override
    public void showDisplayLanguage(String valueName) {
        // A null or empty name is skipped, so the row keeps whatever text it already had instead
        // of going blank.
        if (!TextUtils.isEmpty(valueName)) {
            binding.tvDisplayLanguage.setText(valueName);
        }
    }

    @Override
    public void hideDisplayLanguage() {
        // GONE also takes away the row's click target, so the language dialog can no longer be
        // opened from here.
        binding.bandDisplayLanguage.setVisibility(View.GONE);
    }

    @Override
    public void showQuickViewPeriod(String quickViewPeriod) {
        binding.tvQuickViewPeriod.setText(quickViewPeriod);
    }

    @Override
    public void setQuickViewChecked(boolean checked) {
        // setCheckedNoEvent changes the switch without invoking the listener from
        // bindQuickViewSwitch, so showing the stored state does not send it back to the presenter.
        // Every other set*Checked and show* switch method here relies on the same rule.
        binding.sbtnQuickView.setCheckedNoEvent(checked);
    }

    @Override
    public void setReminderToMoveChecked(boolean checked) {
        binding.sbtnReminderToMove.setCheckedNoEvent(checked);
    }

    @Override
    public void showConnectMediaAudio(boolean connect) {
        // Makes the row visible and sets its switch in one step. Nothing in this class hides this
        // row or the similar music, battery and tap-to-wake rows again.
        binding.rlConnectMediaAudio.setVisibility(View.VISIBLE);
        binding.sbtnConnectMediaAudio.setCheckedNoEvent(connect);
    }

    @Override
    public void showMusicPlayer(boolean enable) {
        binding.rlMusicPlayer.setVisibility(View.VISIBLE);
        binding.sbtnMusicPlayer.setCheckedNoEvent(enable);
    }

    @Override
    public void showBatterySaving(boolean batterySaving) {
        binding.rlBatterySaving.setVisibility(View.VISIBLE);
        binding.sbtnBatterySaving.setCheckedNoEvent(batterySaving);
    }

    @Override
    public void showBatterySavingHint() {
        // The quick-view label is lowercased with the default locale so it can sit inside the hint
        // sentence as its format argument.
        String quickView = getString(R.string.other_settings_quick_view).toLowerCase();
        ToastUtils.show(this, getString(R.string.other_settings_battery_saving_hint, quickView));
    }

    @Override
    public void showTapToWake(boolean tapToWake) {
        binding.rlTapToWake.setVisibility(View.VISIBLE);
        binding.sbtnTapToWake.setCheckedNoEvent(tapToWake);
    }

    @Override
    public void showWeatherTempSystem(String weatherTempSystem) {
        // Every call re-shows the row and refreshes its text; hideWeatherTempSystem is the only
        // path in this class that hides it.
        binding.weatherTempSystem.setVisibility(View.VISIBLE);
        binding.tvWeatherTempSystem.setText(weatherTempSystem);
    }

    @Override
    public void hideWeatherTempSystem() {
        binding.weatherTempSystem.setVisibility(View.GONE);
    }

    @Override
    public void setWeatherChecked(boolean checked) {
        binding.sbtnWeather.setCheckedNoEvent(checked);
    }

    @Override
    public void hideWeather() {
        // Hides the whole weather block, which contains the switch, not just one row.
        binding.llWeather.setVisibility(View.GONE);
    }

    @Override
    public void showLocation(String cityName) {
        binding.location.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null as empty, so both null and "" become "". The row then
        // shows a blank value rather than stale text.
        cityName = TextUtils.isEmpty(cityName) ? "" : cityName;
        binding.tvLocation.setText(cityName);
    }

    @Override
    public void hideLocation() {
        binding.location.setVisibility(View.GONE);
    }

    @Override
    public void showTimeSystem(String timeSystem) {
        // Unlike most rows, the time-system row has no visibility handling here.
        binding.tvTimeSystem.setText(timeSystem);
    }

    @Override
    public void showUnitSystemName(String unitSystemName) {
        binding.rlUnitSystem.setVisibility(View.VISIBLE);
        binding.tvUnitSystem.setText(unitSystemName);
    }

    @Override
    public void hideUnitSystem() {
        binding.rlUnitSystem.setVisibility(View.GONE);
    }

    @Override
    public void hideDoNotDisturb() {
        binding.doNotDisturb.setVisibility(View.GONE);
    }

    @Override
    public void showDoNotDisturb(String text) {
        binding.doNotDisturb.setVisibility(View.VISIBLE);
        binding.tvDoNotDisturb.setText(text);
    }

    @Override
    public void showResetButton() {
        // Only shows the reset row; nothing in this class hides it again.
        binding.rlReset.setVisibility(View.VISIBLE);
    }

    @Override
    public void setQuickViewVisible(boolean visible) {
        // The hint and the period row always get the same visibility, so the period chooser is
        // reachable only while the hint is shown.
        if (visible) {
            binding.tvQuickViewHint.setVisibility(View.VISIBLE);
            binding.quickViewPeriod.setVisibility(View.VISIBLE);
        } else {
            binding.tvQuickViewHint.setVisibility(View.GONE);
            binding.quickViewPeriod.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDisplayTimeSeconds(int second) {
        // Reveals the display-time row and reuses showDisplayTime for the text, so 10 reads as 10
        // followed by the seconds unit.
        binding.bandDisplayTime.setVisibility(View.VISIBLE);
        showDisplayTime(second);
    }

    @Override
    public void showHeartRateWarning(HeartRateWarning heartRateWarning) {
        // The heartRateWarning argument must be non-null. The hint quotes the default maximum
        // rather than the stored limit.
        binding.llHeartRateWarning.setVisibility(View.VISIBLE);
        binding.tvHeartRateWarningHint.setText(
                getString(R.string.device_heart_rate_remind_message, HeartRateUtils.getDefaultMaxHeartRate()));

        // The stored limit goes to the max-heart-rate row, which setHeartRateWarningVisible shows
        // only while the warning is enabled.
        setHeartRateWarningVisible(heartRateWarning.getEnable());
        showMaxHeartRate(heartRateWarning.getHr());
    }

    @Override
    public void showMenstrualPeriod(String period) {
        binding.tvMenstrualPeriod.setText(period);
    }

    @Override
    public void showLastMenstrualDate(Date date) {
        // The date pattern comes from string resources, so the order of year, month and day
        // follows the localized strings.
        String dateString = DateFormatUtils.format(date,
                getString(R.string.year_month_day_format));
        binding.tvLastMenstrualPeriodDate.setText(dateString);
    }

    @Override
    public void setPhysiologicalPeriodChecked(boolean enable) {
        // Used when loading state: unlike the switch's listener, this neither notifies the
        // presenter nor scrolls the page.
        binding.sbtnPhysiologicalPeriod.setCheckedNoEvent(enable);
        setPhysiologicalPeriodContentVisible(enable);
    }

    @Override
    public void showPhysiologicalRemind() {
        // Shows the whole period-reminder block; its inner content still follows the switch
        // through setPhysiologicalPeriodContentVisible.
        binding.llPhysiologicalPeriodRemind.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhysiologicalCycle(String cycle) {
        binding.tvPhysiologicalCycle.setText(cycle);
    }

    @Override
    public void updateTempTimingChecked(boolean enable) {
        // Changes only the checked state, unlike showTempTiming, which also reveals the row.
        setTempTimingChecked(enable);
    }

    @Override
    public void showLastMenstrualDateDialog(Date date) {
        // The chosen date goes straight to the presenter. tvLastMenstrualPeriodDate changes only
        // through showLastMenstrualDate, so the label updates only when that callback runs.
        new DateSelectDialog(this)
                .setDate(date)
                .setOnDateSelectListener(new DateSelectDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        setLastMenstrualDate(date);
                    }
                })
                .show();
    }

    @Override
    public void showMenstrualPeriodSelect(List<Integer> options, int position) {
        // The chosen number of days goes only to the presenter. tvMenstrualPeriod is rewritten
        // only by showMenstrualPeriod.
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int days) {
                setMenstrualPeriod(days);
            }
        });
    }

    @Override
    public void showPhysiologicalCycleSelect(List<Integer> options, int position) {
        // The chosen cycle length goes only to the presenter. tvPhysiologicalCycle is rewritten
        // only by showPhysiologicalCycle.
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int days) {
                setPhysiologicalCycle(days);
            }
        });
    }

    @Override
    public void showReminderTime(int hour, int minute) {
        // Reuses showStartTime, so the reminder time uses the same 24-hour formatting as the
        // drink-water and hand-washing start times.
        showStartTime(hour, minute, binding.tvReminderTime);
    }

    @Override
    public void showReminderTimeDialog(int hour, int minute) {
        // Unlike the drink-water and hand-washing time dialogs, this one does not rewrite its
        // label on selection. The text changes only when showReminderTime is called.
        new TimeSelectDialog(this)
                .setTime(hour, minute)
                .setOnTimeSelectListener(new TimeSelectDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        setReminderTime(hour, minute);
                    }
                })
                .show();
    }

    @Override
    public void showStressTiming(boolean enable) {
        // Reveals the stress-timing row and sets its switch without firing onStressTimingChecked.
        binding.rlStressTimingMeasure.setVisibility(View.VISIBLE);
        binding.sbtnStressTimingMeasure.setCheckedNoEvent(enable);
    }

    @Override
    public void showTempTiming(boolean enable) {
        // Reveals the row, then shares setTempTimingChecked with updateTempTimingChecked.
        binding.tempTimingMeasure.setVisibility(View.VISIBLE);
        setTempTimingChecked(enable);
    }

    @Override
    public void showMaxHeartRateSelect(List<Integer> options, int position) {
        // The label is rewritten first so the new limit shows at once, then the value is passed to
        // the presenter.
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int heartRate) {
                showMaxHeartRate(heartRate);
                setMaxHeartRate(heartRate);
            }
        });
    }

    @Override
    public void showDrinkWater(DrinkWater drinkWater) {
        // The drinkWater argument must be non-null. The start time, count and period are written
        // even when the sub-rows end up hidden, so turning the switch on later reveals current
        // values.
        binding.llDrinkWaterRemind.setVisibility(View.VISIBLE);
        setDrinkWaterVisible(drinkWater.getEnable());
        showStartTime(drinkWater.getStartHour(), drinkWater.getStartMinute(), binding.tvDrinkWaterStartTime);
        showDrinkWaterCount(drinkWater.getCount());
        showDrinkWaterPeriod(drinkWater.getPeriod());
    }

    /**
     * Shared by loading and the switch listener. It checks the switch without an event and gives
     * the start-time, count and period rows one common visibility.
     */
    private void setDrinkWaterVisible(boolean enable) {
        binding.sbtnDrinkWater.setCheckedNoEvent(enable);
        int visibility = enable ? View.VISIBLE : View.GONE;
        binding.rlDrinkWaterStartTime.setVisibility(visibility);
        binding.rlDrinkWaterCount.setVisibility(visibility);
        binding.rlDrinkWaterPeriod.setVisibility(visibility);
    }

    @Override
    public void showDrinkWaterStartTimeDialog(int hour, int minute) {
        // On selection, setDrinkWaterStartTime updates the label before telling the presenter.
        new TimeSelectDialog(this)
                .setTime(hour, minute)
                .setOnTimeSelectListener(new TimeSelectDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        setDrinkWaterStartTime(hour, minute);
                    }
                })
                .show();
    }

    @Override
    public void showDrinkWaterCountSelect(List<Integer> options, int position) {
        // The label is refreshed through showDrinkWaterCount, which skips values of zero or below,
        // and then the count goes to the presenter.
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int count) {
                showDrinkWaterCount(count);
                setDrinkWaterCount(count);
            }
        });
    }

    @Override
    public void showDrinkWaterPeriodSelect(List<Integer> options, int position) {
        // The selected value reaches showDrinkWaterPeriod and the presenter as is, with no unit
        // conversion in this method.
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int period) {
                showDrinkWaterPeriod(period);
                setDrinkWaterPeriod(period);
            }
        });
    }


    @Override
    public void showHeartRateEnableHint() {
        // A toast only; no settings screen is opened, unlike showNotificationPermissionHint.
        ToastUtils.show(this, getString(R.string.continuous_heart_rate_enable_hint));
    }

    @Override
    public void showTimingHeartRate(int interval) {
        binding.rlTimingHeartRate.setVisibility(View.VISIBLE);
        // Zero shows the "close" label. Any other value is minutes, so 30 reads as "30", a space,
        // then the minute unit.
        String textContent = interval == 0 ? getString(R.string.watch_face_edit_close) : interval + " " + getString(R.string.unit_minute);
        binding.tvTimingHeartRateTime.setText(textContent);
    }

    @Override
    public void showLanguageDialog(String[] languages, int selectedIndex) {
        // Languages are given as display strings, and the choice is passed on by its text rather
        // than its index.
        new MaterialDialog.Builder(this)
                .title(R.string.device_other_language)
                .items(languages)
                .itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // A null text is skipped so that no null reaches the presenter.
                        if (text != null) {
                            setLanguage(text.toString());
                        }
                        // Returning true lets the dialog keep the tapped choice checked; this
                        // holds even when the text was null.
                        return true;
                    }
                })
                .positiveText(R.string.dialog_finished)
                .show();
    }

    @Override
    protected void initViews() {
        // Must come first: everything after this point may lead to presenter calls.
        presenter.initialize(this);

        initAppBar();
        initTitleBar();

        initClickListeners();


        // Stored settings load before any switch listener is attached, so no switch state changed
        // during loading can trigger a listener and write back to the presenter.
        loadSettings();
        bindReminderToMoveSwitch();
        bindQuickViewSwitch();
        bindWeatherSwitch();
        bindPhysiologicalPeriodSwitch();
        bindTempTimingSwitch();
        bindStressTimingSwitch();
        bindDrinkWaterSwitch();
        bindHeartRateWarningSwitch();
        bindHandWashingSwitch();
        bindMusicPlayerSwitch();
        bindBatterySavingSwitch();
        bindTapToWakeSwitch();
        bindConnectMediaAudioSwitch();
    }

    private void showMaxHeartRate(int maxHeartRate) {
        // Value and unit are joined without a space, so 180 becomes "180" followed directly by the
        // unit string.
        binding.tvMaxHeartRate.setText(maxHeartRate + getString(R.string.heart_rate_unit));
    }

    private void showDrinkWaterPeriod(int period) {
        // A period of zero or below leaves the existing text. A positive period is read as minutes
        // and shown in hours using the #.## pattern: 90 gives "1.5" and 120 gives "2", each
        // followed by the hour unit.
        if (period > 0) {
            String currentDrinkWaterPeriod = NumberFormatUtils.format(period / 60D, "#.##") + getString(R.string.unit_upper_case_hour);
            binding.tvDrinkWaterPeriod.setText(currentDrinkWaterPeriod);
        }
    }

    private void showDrinkWaterCount(int count) {
        // A count of zero or below leaves the previous text unchanged.
        if (count > 0) {
            binding.tvDrinkWaterCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void showHandWashingStartTimeDialog(int hour, int minute) {
        // Selection runs setHandWashingStartTime, which rewrites the label before telling the
        // presenter.
        new TimeSelectDialog(this)
                .setTime(hour, minute)
                .setOnTimeSelectListener(new TimeSelectDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        setHandWashingStartTime(hour, minute);
                    }
                })
                .show();
    }

    @Override
    public void showHandWashingCountSelect(List<Integer> options, int position) {
        // Same flow as the drink-water count: show first, then send to the presenter.
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int count) {
                showHandWashingCount(count);
                setHandWashingCount(count);
            }
        });
    }

    private void showHandWashingPeriod(int period) {
        // Same minutes-to-hours display as the drink-water period; for example, the 120 produced
        // from a 2-hour pick shows as "2" plus the hour unit.
        if (period > 0) {
            String currentHandWashingPeriod = NumberFormatUtils.format(period / 60D, "#.##") + getString(R.string.unit_upper_case_hour);
            binding.tvHandWashingPeriod.setText(currentHandWashingPeriod);
        }
    }

    private void showHandWashingCount(int count) {
        // Zero or negative counts leave the previous text.
        if (count > 0) {
            binding.tvHandWashingCount.setText(String.valueOf(count));
        }
    }

    @Override
    public void showHandWashingPeriodSelect(List<Integer> options, int position) {
        showPeriodSelectDialog(options, position, new PeriodSelectDialog.OnPeriodSelectListener() {
            @Override
            public void onPeriodSelected(int hours) {
                // The dialog gives a whole number of hours, and hand-washing periods are stored
                // in minutes. For example, 2 hours are stored as 120 and shown as "2" plus the
                // hour unit.
                int period = hours * 60;
                showHandWashingPeriod(period);
                setHandWashingPeriod(period);
            }
        });
    }

    @Override
    public void showHandWashing(HandWashing handWashing) {
        // The handWashing argument must be non-null. The layout mirrors showDrinkWater: the block
        // is shown, and the switch state decides whether the three sub-rows appear.
        binding.llHandWashingRemind.setVisibility(View.VISIBLE);
        setHandWashingVisible(handWashing.getEnable());
        showStartTime(handWashing.getStartHour(), handWashing.getStartMinute(), binding.tvHandWashingStartTime);
        showHandWashingCount(handWashing.getCount());
        showHandWashingPeriod(handWashing.getPeriod());
    }

    @Override
    public void showMediaAudioDialog() {
        // The message is the hint followed directly by the band's Bluetooth name. Confirming opens
        // the system Bluetooth settings, and there is no cancel button.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.other_settings_connect_media_audio_hint) + BandBluetoothProvider.getName())
                .positiveText(getString(R.string.dialog_confirm))
                .onPositive((dialog, which) -> openBluetoothSettings(dialog, which))
                .show();
    }

    @Override
    public void showNotificationPermissionHint() {
        // The settings screen is opened first, then the toast appears with the app name filled
        // into the hint's format string.
        NotificationUtils.openNotificationSettings(this);
        String hint = String.format(getString(R.string.notification_find_this_app_and_open_permission_hint),
                getString(R.string.app_name));
        ToastUtils.show(this, hint);
    }

    /**
     * Shared builder for every numeric picker. The options and position are passed through
     * unchanged, and the caller's listener decides what the chosen number means.
     */
    private void showPeriodSelectDialog(List<Integer> options, int position, PeriodSelectDialog.OnPeriodSelectListener listener) {
        new PeriodSelectDialog(this)
                .setPeriods(options)
                .setSelectedPeriod(position)
                .setOnPeriodSelectListener(listener)
                .show();
    }

    public void showBloodOxygenDialog() {
        // The stored mode is used directly as the preselected list index, so modes and the entries
        // of the string array share one numbering.
        int timingBloodOxygenMode = BandTimingBloodOxygenProvider.getTimingBloodOxygenMode();
        new MaterialDialog.Builder(this)
                .title(R.string.continuous_blood_oxygen_detection)
                .items(R.array.timing_blood_oxygen_mode_array)
                .itemsCallbackSingleChoice(timingBloodOxygenMode, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, final int mode, CharSequence text) {
                        // Every pick goes through confirmBloodOxygenMode instead of straight to
                        // the presenter.
                        confirmBloodOxygenMode(mode);
                        return true;
                    }
                })
                .positiveText(R.string.dialog_finished)
                .show();
    }

    @Override
    public void showTimingBloodOxygenMode(int mode) {
        String[] timingBloodOxygenMode = getResources().getStringArray(R.array.timing_blood_oxygen_mode_array);
        // A mode at or past the end of the mode array returns early. The row is then neither
        // revealed nor changed.
        if (timingBloodOxygenMode.length <= mode) {
            return;
        }

        binding.rlTimingBloodOxygen.setVisibility(View.VISIBLE);
        binding.tvTimingBloodOxygenMode.setText(timingBloodOxygenMode[mode]);
    }

    private void confirmBloodOxygenMode(final int mode) {
        // mode 0 turns timing measurement off and needs no confirmation
        if (mode == 0) {
            setBloodOxygenMode(mode);
            return;
        }

        // Any non-zero mode waits for the user to confirm. Cancelling sends nothing to the
        // presenter.
        new MaterialDialog.Builder(this)
                .title(R.string.device_other_blood_oxygen_hint_title)
                .content(R.string.device_other_blood_oxygen_hint_message)
                .negativeText(R.string.dialog_cancel)
                .positiveText(R.string.dialog_finished)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        setBloodOxygenMode(mode);
                    }
                })
                .show();
    }

    public void showFactoryResetDialog() {
        // Nothing is reset until the user confirms.
        new MaterialDialog.Builder(this)
                .title(R.string.other_settings_factory_reset_dialog_title)
                .content(R.string.other_settings_factory_reset_hint)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The dialog is dismissed first, then the presenter is asked to reset the
                        // band.
                        dialog.dismiss();
                        presenter.resetFactory();
                    }
                })
                .positiveText(R.string.dialog_confirm)
                .negativeText(R.string.dialog_cancel)
                .show();
    }

    public void openMenstrualPeriod() {
        presenter.requestMenstrualPeriod();
    }

    public void openLastMenstrualDate() {
        presenter.requestLastMenstrualDate();
    }

    public void openPhysiologicalCycle() {
        presenter.requestPhysiologicalCycle();
    }

    public void openReminderTime() {
        presenter.requestReminderTime();
    }

    public void openPhysiologicalCalendar() {
        // Tells the presenter first, then opens the calendar screen whatever that call does.
        presenter.requestPhysiologicalCalendar();
        startActivity(PhysiologicalCalendarActivity.newIntent(this));
    }

    public void findBand() {
        presenter.requestFindBand();
    }

    public void openDisplayLanguage() {
        presenter.requestDisplayLanguage();
    }


    public void openDoNotDisturb() {
        // Do-not-disturb and quick view share one chooser screen; the two factory methods pick
        // which mode it opens in.
        startActivity(PeriodChooceActivity.newDoNotDisturbIntent(this));
    }

    public void openPeriodChoice() {
        startActivity(PeriodChooceActivity.newQuickViewIntent(this));
    }

    public void openReminderMode() {
        // Opens the reminder-mode screen directly, without involving the presenter.
        startActivity(PhysiologcalReminderActivity.newIntent(this));
    }

    public void openMaxHeartRate() {
        presenter.requestMaxHeartRate();
    }

    public void openDrinkWaterStartTime() {
        presenter.requestDrinkWaterStartTime();
    }

    public void openDrinkWaterCount() {
        presenter.requestDrinkWaterCount();
    }

    public void openDrinkWaterPeriod() {
        presenter.requestDrinkWaterPeriod();
    }

    public void openHandWashingStartTime() {
        presenter.requestHandWashingStartTime();
    }

    public void openHandWashingCount() {
        presenter.requestHandWashingCount();
    }

    public void openHandWashingPeriod() {
        presenter.requestHandWashingPeriod();
    }

    public void openLocationSearch() {
        // The permission check runs before the city search opens. The request code 17 must match
        // the check in onActivityResult.
        LocationUtils.checkLocationPermission();
        startActivityForResult(NetCitySearchActivity.newIntent(this), 17);
    }

    private void openBluetoothSettings(MaterialDialog dialog, DialogAction which) {
        // Shaped to match the dialog's positive-button callback. It opens the system Bluetooth
        // settings screen.
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void showTimeSystemDialog() {
        // The current time system is read from the provider as the preselected index; the chosen
        // index is sent back through setTimeSystem.
        int position = BandTimeSystemProvider.getTimeSystem(this);

        new MaterialDialog.Builder(this)
                .title(R.string.other_settings_time_format)
                .items(R.array.time_system_array)
                .itemsCallbackSingleChoice(position, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        setTimeSystem(which);
                        return true;
                    }
                })
                .positiveText(R.string.dialog_finished)
                .show();
    }

    private void loadSettings() {
        // Hands this activity to the presenter so stored values can be loaded.
        presenter.loadSettings(this);
    }

    public void showUnitSystemDialog() {
        // The stored unit system is the preselected index. Both the index and the visible label go
        // to the presenter, so the shown name matches the list entry.
        int position = BandUnitSystemProvider.getUnitSystem();

        new MaterialDialog.Builder(this)
                .title(R.string.device_other_measurement_format)
                .items(R.array.unit_system_array)
                .itemsCallbackSingleChoice(position, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        setUnitSystem(which, text.toString());
                        return true;
                    }
                })
                .positiveText(R.string.dialog_finished)
                .show();
    }

    public void showTempSystemDialog() {
        // Same pattern as the unit-system dialog, using the temperature array. The presenter also
        // receives this activity.
        int position = BandTempSystemProvider.getTempSystem();

        new MaterialDialog.Builder(this)
                .title(R.string.device_other_temperature_format)
                .items(R.array.temp_system_array)
                .itemsCallbackSingleChoice(position, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        setTempSystem(which, text.toString());
                        return true;
                    }
                })
                .positiveText(R.string.dialog_finished)
                .show();
    }

    public void showDisplayTimeDialog() {
        // The provider turns the stored seconds into a list position. The selection is turned back
        // into seconds below.
        int position = BandDisplayTimeProvider.getDisplayTimePosition(BandDisplayTimeProvider.getDisplayTime());
        List<String> displayTimeList = BandDisplayTimeProvider.getDisplayTimeList(this);

        new MaterialDialog.Builder(this)
                .title(R.string.other_settings_display_time)
                .items(displayTimeList)
                .itemsCallbackSingleChoice(position, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // options are 5, 10, 15 ... seconds
                        int displayTime = (which + 1) * 5;
                        showDisplayTime(displayTime);

                        setDisplayTime(displayTime);
                        return true;
                    }
                })
                .positiveText(R.string.dialog_finished)
                .show();
    }

    public void showHeartRateIntervalDialog() {
        // Stored index and display list both come from the provider, so the list order defines
        // what each index means.
        int intervalIndex = BandTimingHeartRateProvider.getIntervalIndex();
        List<String> continuousHeartRateIntervalList = BandTimingHeartRateProvider.getIntervalList(this);

        new MaterialDialog.Builder(this)
                .title(R.string.continuous_heart_rate_all_days)
                .items(continuousHeartRateIntervalList)
                .itemsCallbackSingleChoice(intervalIndex, (dialog, itemView, which, text) -> onHeartRateIntervalSelected(dialog, itemView, which, text))
                .positiveText(R.string.dialog_finished)
                .show();
    }

    private boolean onHeartRateIntervalSelected(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // The list position is mapped back to an interval by the provider before it reaches the
        // presenter. Returning true keeps the choice checked.
        int interval = BandTimingHeartRateProvider.getInterval(position);
        presenter.setHeartRateInterval(interval);
        return true;
    }

    private void showDisplayTime(int displayTime) {
        // Seconds and unit are joined with no space.
        binding.tvDisplayTime.setText(displayTime + getString(R.string.unit_second));
    }

    private void setTimeSystem(int position) {
        // Passes this activity along with the chosen index.
        presenter.setTimeSystem(this, position);
    }

    private void setLanguage(String language) {
        presenter.setLanguage(language);
    }

    private void setUnitSystem(int position, String unitSystemName) {
        presenter.setUnitSystem(position, unitSystemName);
    }

    private void setTempSystem(int position, String tempSystemName) {
        presenter.setTempSystem(this, position, tempSystemName);
    }

    private void setDisplayTime(int displayTime) {
        presenter.setDisplayTime(displayTime);
    }

    private void setMaxHeartRate(int heartRate) {
        presenter.setMaxHeartRate(heartRate);
    }

    private void setDrinkWaterEnabled(boolean enable) {
        presenter.setDrinkWaterEnabled(enable);
    }

    private void setDrinkWaterStartTime(int startHour, int startMinute) {
        // The label updates before the presenter is told, so the new time shows at once.
        showStartTime(startHour, startMinute, binding.tvDrinkWaterStartTime);
        presenter.setDrinkWaterStartTime(startHour, startMinute);
    }

    private void setDrinkWaterCount(int count) {
        presenter.setDrinkWaterCount(count);
    }

    private void setDrinkWaterPeriod(int period) {
        presenter.setDrinkWaterPeriod(period);
    }

    private void setHeartRateWarningVisible(boolean enable) {
        // Shared by loading and the warning switch's listener. Only the max-heart-rate row depends
        // on this switch.
        binding.sbtnHeartRateWarning.setCheckedNoEvent(enable);
        int visibility = enable ? View.VISIBLE : View.GONE;
        binding.rlMaxHeartRate.setVisibility(visibility);
    }

    private void setHeartRateWarningEnabled(boolean enable) {
        presenter.setHeartRateWarningEnabled(enable);
    }

    private void setHandWashingVisible(boolean enable) {
        // Counterpart of setDrinkWaterVisible for the hand-washing rows.
        binding.sbtnHandWashing.setCheckedNoEvent(enable);
        int visibility = enable ? View.VISIBLE : View.GONE;
        binding.rlHandWashingStartTime.setVisibility(visibility);
        binding.rlHandWashingCount.setVisibility(visibility);
        binding.rlHandWashingPeriod.setVisibility(visibility);
    }

    private void setHandWashingEnabled(boolean enable) {
        presenter.setHandWashingEnabled(enable);
    }

    private void setBloodOxygenMode(int mode) {
        presenter.setBloodOxygenMode(mode);
    }

    private void setHandWashingStartTime(int startHour, int startMinute) {
        // Same order as the drink-water start time: label first, then presenter.
        showStartTime(startHour, startMinute, binding.tvHandWashingStartTime);
        presenter.setHandWashingStartTime(startHour, startMinute);
    }

    private void setHandWashingCount(int count) {
        presenter.setHandWashingCount(count);
    }

    private void setHandWashingPeriod(int period) {
        presenter.setHandWashingPeriod(period);
    }

    private void setLastMenstrualDate(Date date) {
        presenter.setLastMenstrualDate(date);
    }

    private void setMenstrualPeriod(int days) {
        presenter.setMenstrualPeriod(days);
    }

    private void setPhysiologicalCycle(int days) {
        presenter.setPhysiologicalCycle(days);
    }

    private void setReminderTime(int hour, int minute) {
        presenter.setReminderTime(hour, minute);
    }

    private void bindQuickViewSwitch() {
        // Writes back to the presenter only on user toggles, because programmatic updates use
        // setCheckedNoEvent.
        binding.sbtnQuickView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setQuickViewEnabled(isChecked);
            }
        });
    }

    private void bindReminderToMoveSwitch() {
        binding.sbtnReminderToMove.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setReminderToMoveEnabled(isChecked);
            }
        });
    }

    private void bindPhysiologicalPeriodSwitch() {
        // Three steps in order: tell the presenter, show or hide the period content, then scroll
        // so newly shown options come into view.
        binding.sbtnPhysiologicalPeriod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPhysiologicalPeriodEnabled(isChecked);
                setPhysiologicalPeriodContentVisible(isChecked);
                scrollToBottom();
            }
        });
    }

    private void bindMusicPlayerSwitch() {
        binding.sbtnMusicPlayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Like the weather switch, this passes the activity along with the new state.
                presenter.setMusicPlayerEnabled(BandOtherSettingActivity.this, isChecked);
            }
        });
    }

    private void bindConnectMediaAudioSwitch() {
        binding.sbtnConnectMediaAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setConnectMediaAudioEnabled(isChecked);
            }
        });
    }

    private void bindBatterySavingSwitch() {
        binding.sbtnBatterySaving.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setBatterySavingEnabled(isChecked);
            }
        });
    }

    private void bindTapToWakeSwitch() {
        binding.sbtnTapToWake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setTapToWakeEnabled(isChecked);
            }
        });
    }

    private void bindWeatherSwitch() {
        binding.sbtnWeather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setWeatherEnabled(BandOtherSettingActivity.this, isChecked);
            }
        });
    }

    private void bindDrinkWaterSwitch() {
        binding.sbtnDrinkWater.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Visibility of the sub-rows follows the switch at once, before the presenter is
                // told.
                setDrinkWaterVisible(isChecked);
                setDrinkWaterEnabled(isChecked);
            }
        });
    }

    private void bindHandWashingSwitch() {
        binding.sbtnHandWashing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pairing as the drink-water switch: the sub-rows follow at once, then the
                // presenter is told.
                setHandWashingVisible(isChecked);
                setHandWashingEnabled(isChecked);
            }
        });
    }

    private void bindHeartRateWarningSwitch() {
        binding.sbtnHeartRateWarning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the max-heart-rate row is tied to this switch.
                setHeartRateWarningVisible(isChecked);
                setHeartRateWarningEnabled(isChecked);
            }
        });
    }

    private void bindTempTimingSwitch() {
        binding.sbtnTempTimingMeasure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setTempTimingEnabled(isChecked);
            }
        });
    }

    private void setTempTimingChecked(boolean enable) {
        // Shared by showTempTiming and updateTempTimingChecked so that neither writes back to the
        // presenter.
        binding.sbtnTempTimingMeasure.setCheckedNoEvent(enable);
    }

    private void bindStressTimingSwitch() {
        // Uses a method reference instead of an anonymous listener like the other switches; the
        // behavior is the same.
        binding.sbtnStressTimingMeasure.setOnCheckedChangeListener(this::onStressTimingChecked);
    }

    private void onStressTimingChecked(CompoundButton buttonView, boolean isChecked) {
        // Applies the state again without an event, then tells the presenter.
        setStressTimingChecked(isChecked);
        presenter.setStressTimingEnabled(isChecked);
    }

    private void setStressTimingChecked(boolean enable) {
        binding.sbtnStressTimingMeasure.setCheckedNoEvent(enable);
    }

    private void setPhysiologicalPeriodEnabled(boolean enable) {
        presenter.setPhysiologicalPeriodEnabled(enable);
    }

    private void setPhysiologicalPeriodContentVisible(boolean isVisible) {
        // Shows or hides only the inner content; the surrounding reminder block is controlled by
        // showPhysiologicalRemind.
        int visible = isVisible ? View.VISIBLE : View.GONE;
        binding.llPhysiologicalPeriodContent.setVisibility(visible);
    }

    private void scrollToBottom() {
        // Posting makes the scroll run after the layout pass triggered by the visibility change.
        // Scrolling at once would use the old content height and could stop short of the newly
        // shown rows.
        binding.nsvContent.post(new Runnable() {
            @Override
            public void run() {
                binding.nsvContent.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void showStartTime(int startHour, int startMinute, TextView textView) {
        // Today's date serves as a base and only the hour and minute are replaced. The pattern
        // from resources decides the output; with a pattern such as HH:mm, 7 and 5 read as 07:05.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        // A default Calendar is lenient, so out-of-range input rolls over instead of failing:
        // minute 75 becomes 15 past the next hour.
        calendar.set(Calendar.MINUTE, startMinute);

        String startTime = DateFormatUtils.format(calendar.getTime(), getString(R.string.hour_minute_24_format));
        textView.setText(startTime);
    }

    private void initAppBar() {
        // Links both title views to the collapsing app bar through the helper, then installs its
        // toolbar as the support action bar.
        CollapsingToolbarHelper collapsingToolbarHelper = new CollapsingToolbarHelper(binding.bandDataAppbar.appbar);
        collapsingToolbarHelper.bindTitles(binding.bandDataAppbar.tvTitle, binding.bandDataAppbar.tvExpandedTitle);
        setSupportActionBar(binding.bandDataAppbar.toolbar);
    }

    private void initTitleBar() {
        // Both titles get the same text, so the heading reads the same whether the bar is
        // collapsed or expanded.
        binding.bandDataAppbar.tvTitle.setText(R.string.other_settings_title);
        binding.bandDataAppbar.tvExpandedTitle.setText(R.string.other_settings_title);
        binding.bandDataAppbar.ivTitleBack.setImageResource(R.drawable.selector_title_back);
    }

    private void initClickListeners() {
        // Every row shares this activity as its click listener. A row added here also needs a case
        // in onClick, and a new case there needs registering here.
        binding.bandDataAppbar.ivTitleBack.setOnClickListener(this);
        binding.bandDataAppbar.tvEdit.setOnClickListener(this);
        binding.findBand.setOnClickListener(this);
        binding.timeSystem.setOnClickListener(this);
        binding.rlUnitSystem.setOnClickListener(this);
        binding.bandDisplayLanguage.setOnClickListener(this);
        binding.location.setOnClickListener(this);
        binding.weatherTempSystem.setOnClickListener(this);
        binding.doNotDisturb.setOnClickListener(this);
        binding.quickViewPeriod.setOnClickListener(this);
        binding.rlPhysiologicalCycle.setOnClickListener(this);
        binding.rlMenstrualPeriod.setOnClickListener(this);
        binding.rlLastMenstrualDate.setOnClickListener(this);
        binding.rlReminderTime.setOnClickListener(this);
        binding.rlReminderMode.setOnClickListener(this);
        binding.rlPhysiologicalCycleCalendar.setOnClickListener(this);
        binding.rlDrinkWaterStartTime.setOnClickListener(this);
        binding.rlDrinkWaterCount.setOnClickListener(this);
        binding.rlDrinkWaterPeriod.setOnClickListener(this);
        binding.rlMaxHeartRate.setOnClickListener(this);
        binding.bandDisplayTime.setOnClickListener(this);
        binding.rlHandWashingStartTime.setOnClickListener(this);
        binding.rlHandWashingCount.setOnClickListener(this);
        binding.rlHandWashingPeriod.setOnClickListener(this);
        binding.rlTimingBloodOxygen.setOnClickListener(this);
        binding.rlTimingHeartRate.setOnClickListener(this);
        binding.rlReset.setOnClickListener(this);
    }

}
