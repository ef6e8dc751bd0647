package contract;

import com.caltenex.band.my.model.db.DrinkWater;
import com.caltenex.band.my.model.db.HandWashing;
import com.caltenex.band.my.model.db.HeartRateWarning;

import java.util.Date;
import java.util.List;

/**
 * The other-settings screen as its presenter sees it. Rows of features the band does not report
 * stay hidden; a show call reveals its row.
 */
public interface BandOtherSettingView {
    void showDisplayLanguage(String valueName);
    void hideDisplayLanguage();
    void showQuickViewPeriod(String quickViewPeriod);
    void setQuickViewChecked(boolean checked);
    void setReminderToMoveChecked(boolean checked);
    void showConnectMediaAudio(boolean connect);
    void showMusicPlayer(boolean enable);
    void showBatterySaving(boolean batterySaving);
    void showBatterySavingHint();
    void showTapToWake(boolean tapToWake);
    void showWeatherTempSystem(String weatherTempSystem);
    void hideWeatherTempSystem();
    void setWeatherChecked(boolean checked);
    void hideWeather();
    void showLocation(String cityName);
    void hideLocation();
    void showTimeSystem(String timeSystem);
    void showUnitSystemName(String unitSystemName);
    void hideUnitSystem();
    void hideDoNotDisturb();
    void showDoNotDisturb(String text);
    void showResetButton();
    void setQuickViewVisible(boolean visible);
    void showDisplayTimeSeconds(int second);
    void showHeartRateWarning(HeartRateWarning heartRateWarning);
    void showMenstrualPeriod(String period);
    void showLastMenstrualDate(Date date);
    void setPhysiologicalPeriodChecked(boolean enable);
    void showPhysiologicalRemind();
    void showPhysiologicalCycle(String cycle);
    void updateTempTimingChecked(boolean enable);
    void showLastMenstrualDateDialog(Date date);
    void showMenstrualPeriodSelect(List<Integer> options, int position);
    void showPhysiologicalCycleSelect(List<Integer> options, int position);
    void showReminderTime(int hour, int minute);
    void showReminderTimeDialog(int hour, int minute);
    void showStressTiming(boolean enable);
    void showTempTiming(boolean enable);
    void showMaxHeartRateSelect(List<Integer> options, int position);
    void showDrinkWater(DrinkWater drinkWater);
    void showDrinkWaterStartTimeDialog(int hour, int minute);
    void showDrinkWaterCountSelect(List<Integer> options, int position);
    void showDrinkWaterPeriodSelect(List<Integer> options, int position);
    void showHeartRateEnableHint();
    void showTimingHeartRate(int position);
    void showLanguageDialog(String[] languages, int selectedIndex);
    void showHandWashingStartTimeDialog(int hour, int minute);
    void showHandWashingCountSelect(List<Integer> options, int position);
    void showHandWashingPeriodSelect(List<Integer> options, int position);
    void showHandWashing(HandWashing handWashing);
    void showMediaAudioDialog();
    void showNotificationPermissionHint();
    void showTimingBloodOxygenMode(int mode);
}
