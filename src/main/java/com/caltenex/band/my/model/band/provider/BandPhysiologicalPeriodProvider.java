package com.caltenex.band.my.model.band.provider;

import java.util.Date;

/**
 * The physiological period settings of the band.
 */
public class BandPhysiologicalPeriodProvider {
    private static final String ENABLED = "physiological_period_enabled";
    private static final String LAST_MENSTRUAL_DATE = "physiological_last_menstrual_date";
    private static final String MENSTRUAL_PERIOD = "physiological_menstrual_period";
    private static final String PHYSIOLOGICAL_CYCLE = "physiological_cycle";
    private static final String REMINDER_HOUR = "physiological_reminder_hour";
    private static final String REMINDER_MINUTE = "physiological_reminder_minute";
    private static final String MENSTRUAL_REMINDER = "physiological_menstrual_reminder";
    private static final String OVULATION_REMINDER = "physiological_ovulation_reminder";
    private static final String OVULATION_DAY_REMINDER = "physiological_ovulation_day_reminder";
    private static final String END_OF_OVULATION_REMINDER = "physiological_end_of_ovulation_reminder";

    public static boolean isEnabled() {
        return BandSettings.getBoolean(ENABLED, false);
    }

    public static void setEnabled(boolean enabled) {
        BandSettings.putBoolean(ENABLED, enabled);
    }

    /**
     * The first day of the last menstrual period, or null when none is stored.
     */
    public static Date getLastMenstrualDate() {
        String time = BandSettings.getString(LAST_MENSTRUAL_DATE, null);
        return time == null ? null : new Date(Long.parseLong(time));
    }

    public static void setLastMenstrualDate(Date date) {
        BandSettings.putString(LAST_MENSTRUAL_DATE, String.valueOf(date.getTime()));
    }

    /**
     * Days of menstruation.
     */
    public static int getMenstrualPeriod() {
        return BandSettings.getInt(MENSTRUAL_PERIOD, 5);
    }

    public static void setMenstrualPeriod(int days) {
        BandSettings.putInt(MENSTRUAL_PERIOD, days);
    }

    /**
     * Days from one period's first day to the next one's.
     */
    public static int getPhysiologicalCycle() {
        return BandSettings.getInt(PHYSIOLOGICAL_CYCLE, 28);
    }

    public static void setPhysiologicalCycle(int days) {
        BandSettings.putInt(PHYSIOLOGICAL_CYCLE, days);
    }

    public static int getReminderHour() {
        return BandSettings.getInt(REMINDER_HOUR, 9);
    }

    public static int getReminderMinute() {
        return BandSettings.getInt(REMINDER_MINUTE, 0);
    }

    public static void setReminderTime(int hour, int minute) {
        BandSettings.putInt(REMINDER_HOUR, hour);
        BandSettings.putInt(REMINDER_MINUTE, minute);
    }

    public static boolean isMenstrualReminder() {
        return BandSettings.getBoolean(MENSTRUAL_REMINDER, false);
    }

    public static boolean isOvulationReminder() {
        return BandSettings.getBoolean(OVULATION_REMINDER, false);
    }

    public static boolean isOvulationDayReminder() {
        return BandSettings.getBoolean(OVULATION_DAY_REMINDER, false);
    }

    public static boolean isEndOfOvulationReminder() {
        return BandSettings.getBoolean(END_OF_OVULATION_REMINDER, false);
    }

    public static void setReminders(boolean menstrual, boolean ovulation, boolean ovulationDay,
                                    boolean endOfOvulation) {
        BandSettings.putBoolean(MENSTRUAL_REMINDER, menstrual);
        BandSettings.putBoolean(OVULATION_REMINDER, ovulation);
        BandSettings.putBoolean(OVULATION_DAY_REMINDER, ovulationDay);
        BandSettings.putBoolean(END_OF_OVULATION_REMINDER, endOfOvulation);
    }
}
