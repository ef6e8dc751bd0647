package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityBandOtherSettingBinding implements ViewBinding {
    private final View rootView;
    public final BandDataAppbarBinding bandDataAppbar;
    public final TextView findBand, tvTimeSystem, tvUnitSystem, tvDisplayLanguage, tvWeatherTempSystem,
            tvLocation, tvDoNotDisturb, tvQuickViewHint, tvQuickViewPeriod, tvDisplayTime,
            tvHeartRateWarningHint, tvMaxHeartRate, tvTimingHeartRateTime, tvTimingBloodOxygenMode,
            tvDrinkWaterStartTime, tvDrinkWaterCount, tvDrinkWaterPeriod, tvHandWashingStartTime,
            tvHandWashingCount, tvHandWashingPeriod, tvLastMenstrualPeriodDate, tvMenstrualPeriod,
            tvPhysiologicalCycle, tvReminderTime, rlReminderMode, rlPhysiologicalCycleCalendar, rlReset;
    public final LinearLayout timeSystem, rlUnitSystem, bandDisplayLanguage, llWeather, weatherTempSystem,
            location, doNotDisturb, quickViewPeriod, bandDisplayTime, rlMusicPlayer, rlBatterySaving,
            rlTapToWake, rlConnectMediaAudio, llHeartRateWarning, rlMaxHeartRate, rlTimingHeartRate,
            rlTimingBloodOxygen, tempTimingMeasure, rlStressTimingMeasure, llDrinkWaterRemind,
            rlDrinkWaterStartTime, rlDrinkWaterCount, rlDrinkWaterPeriod, llHandWashingRemind,
            rlHandWashingStartTime, rlHandWashingCount, rlHandWashingPeriod, llPhysiologicalPeriodRemind,
            llPhysiologicalPeriodContent, rlLastMenstrualDate, rlMenstrualPeriod, rlPhysiologicalCycle,
            rlReminderTime;
    public final SwitchButton sbtnWeather, sbtnQuickView, sbtnReminderToMove, sbtnMusicPlayer,
            sbtnBatterySaving, sbtnTapToWake, sbtnConnectMediaAudio, sbtnHeartRateWarning,
            sbtnTempTimingMeasure, sbtnStressTimingMeasure, sbtnDrinkWater, sbtnHandWashing,
            sbtnPhysiologicalPeriod;
    public final NestedScrollView nsvContent;

    private ActivityBandOtherSettingBinding(View rootView) {
        this.rootView = rootView;
        bandDataAppbar = BandDataAppbarBinding.bind(v(R.id.band_data_appbar));
        findBand = v(R.id.find_band); tvTimeSystem = v(R.id.tv_time_system);
        tvUnitSystem = v(R.id.tv_unit_system); tvDisplayLanguage = v(R.id.tv_display_language);
        tvWeatherTempSystem = v(R.id.tv_weather_temp_system); tvLocation = v(R.id.tv_location);
        tvDoNotDisturb = v(R.id.tv_do_not_disturb); tvQuickViewHint = v(R.id.tv_quick_view_hint);
        tvQuickViewPeriod = v(R.id.tv_quick_view_period); tvDisplayTime = v(R.id.tv_display_time);
        tvHeartRateWarningHint = v(R.id.tv_heart_rate_warning_hint); tvMaxHeartRate = v(R.id.tv_max_heart_rate);
        tvTimingHeartRateTime = v(R.id.tv_timing_heart_rate_time);
        tvTimingBloodOxygenMode = v(R.id.tv_timing_blood_oxygen_mode);
        tvDrinkWaterStartTime = v(R.id.tv_drink_water_start_time);
        tvDrinkWaterCount = v(R.id.tv_drink_water_count); tvDrinkWaterPeriod = v(R.id.tv_drink_water_period);
        tvHandWashingStartTime = v(R.id.tv_hand_washing_start_time);
        tvHandWashingCount = v(R.id.tv_hand_washing_count);
        tvHandWashingPeriod = v(R.id.tv_hand_washing_period);
        tvLastMenstrualPeriodDate = v(R.id.tv_last_menstrual_period_date);
        tvMenstrualPeriod = v(R.id.tv_menstrual_period); tvPhysiologicalCycle = v(R.id.tv_physiological_cycle);
        tvReminderTime = v(R.id.tv_reminder_time); rlReminderMode = v(R.id.rl_reminder_mode);
        rlPhysiologicalCycleCalendar = v(R.id.rl_physiological_cycle_calendar); rlReset = v(R.id.rl_reset);
        timeSystem = v(R.id.time_system); rlUnitSystem = v(R.id.rl_unit_system);
        bandDisplayLanguage = v(R.id.band_display_language); llWeather = v(R.id.ll_weather);
        weatherTempSystem = v(R.id.weather_temp_system); location = v(R.id.location);
        doNotDisturb = v(R.id.do_not_disturb); quickViewPeriod = v(R.id.quick_view_period);
        bandDisplayTime = v(R.id.band_display_time); rlMusicPlayer = v(R.id.rl_music_player);
        rlBatterySaving = v(R.id.rl_battery_saving); rlTapToWake = v(R.id.rl_tap_to_wake);
        rlConnectMediaAudio = v(R.id.rl_connect_media_audio);
        llHeartRateWarning = v(R.id.ll_heart_rate_warning); rlMaxHeartRate = v(R.id.rl_max_heart_rate);
        rlTimingHeartRate = v(R.id.rl_timing_heart_rate); rlTimingBloodOxygen = v(R.id.rl_timing_blood_oxygen);
        tempTimingMeasure = v(R.id.temp_timing_measure);
        rlStressTimingMeasure = v(R.id.rl_stress_timing_measure);
        llDrinkWaterRemind = v(R.id.ll_drink_water_remind);
        rlDrinkWaterStartTime = v(R.id.rl_drink_water_start_time);
        rlDrinkWaterCount = v(R.id.rl_drink_water_count); rlDrinkWaterPeriod = v(R.id.rl_drink_water_period);
        llHandWashingRemind = v(R.id.ll_hand_washing_remind);
        rlHandWashingStartTime = v(R.id.rl_hand_washing_start_time);
        rlHandWashingCount = v(R.id.rl_hand_washing_count);
        rlHandWashingPeriod = v(R.id.rl_hand_washing_period);
        llPhysiologicalPeriodRemind = v(R.id.ll_physiological_period_remind);
        llPhysiologicalPeriodContent = v(R.id.ll_physiological_period_content);
        rlLastMenstrualDate = v(R.id.rl_last_menstrual_date); rlMenstrualPeriod = v(R.id.rl_menstrual_period);
        rlPhysiologicalCycle = v(R.id.rl_physiological_cycle); rlReminderTime = v(R.id.rl_reminder_time);
        sbtnWeather = v(R.id.sbtn_weather); sbtnQuickView = v(R.id.sbtn_quick_view);
        sbtnReminderToMove = v(R.id.sbtn_reminder_to_move); sbtnMusicPlayer = v(R.id.sbtn_music_player);
        sbtnBatterySaving = v(R.id.sbtn_battery_saving); sbtnTapToWake = v(R.id.sbtn_tap_to_wake);
        sbtnConnectMediaAudio = v(R.id.sbtn_connect_media_audio);
        sbtnHeartRateWarning = v(R.id.sbtn_heart_rate_warning);
        sbtnTempTimingMeasure = v(R.id.sbtn_temp_timing_measure);
        sbtnStressTimingMeasure = v(R.id.sbtn_stress_timing_measure); sbtnDrinkWater = v(R.id.sbtn_drink_water);
        sbtnHandWashing = v(R.id.sbtn_hand_washing);
        sbtnPhysiologicalPeriod = v(R.id.sbtn_physiological_period); nsvContent = v(R.id.nsv_content);
    }

    private <T extends View> T v(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityBandOtherSettingBinding inflate(LayoutInflater inflater) {
        return new ActivityBandOtherSettingBinding(inflater.inflate(R.layout.activity_band_other_setting, null, false));
    }
}
