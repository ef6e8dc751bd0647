/*
 * Keeps the period tracking settings as separate BandSettings keys, all prefixed physiological_,
 * each with a default used until first saved: off, 5 days of menstruation, a 28-day cycle, a 09:00
 * reminder and all four reminders off. Setters write one key each, or several in a row for the
 * reminder time and the reminder flags.
 */
package com.caltenex.band.my.model.band.provider;

import java.util.Date;

/**
 * The physiological period settings of the band.
 */
public class BandPhysiologicalPeriodProvider {

    public static boolean isEnabled() {
        return BandSettings.getBoolean("physiological_period_enabled", false);
    }

    public static void setEnabled(boolean enabled) {
        BandSettings.putBoolean("physiological_period_enabled", enabled);
    }

    /**
     * The first day of the last menstrual period, or null when none is stored.
     */
    public static Date getLastMenstrualDate() {
        String time = BandSettings.getString("physiological_last_menstrual_date", null);
        // The date is kept as its millisecond count in decimal text; a stored value that isn't a
        // whole number makes parseLong throw NumberFormatException.
        return time == null ? null : new Date(Long.parseLong(time));
    }

    public static void setLastMenstrualDate(Date date) {
        // date must not be null; its getTime() is written as text for getLastMenstrualDate to
        // parse.
        BandSettings.putString("physiological_last_menstrual_date", String.valueOf(date.getTime()));
    }

    /**
     * Days of menstruation.
     */
    public static int getMenstrualPeriod() {
        return BandSettings.getInt("physiological_menstrual_period", 5);
    }

    public static void setMenstrualPeriod(int days) {
        BandSettings.putInt("physiological_menstrual_period", days);
    }

    /**
     * Days from one period's first day to the next one's.
     */
    public static int getPhysiologicalCycle() {
        return BandSettings.getInt("physiological_cycle", 28);
    }

    public static void setPhysiologicalCycle(int days) {
        BandSettings.putInt("physiological_cycle", days);
    }

    public static int getReminderHour() {
        return BandSettings.getInt("physiological_reminder_hour", 9);
    }

    public static int getReminderMinute() {
        return BandSettings.getInt("physiological_reminder_minute", 0);
    }

    public static void setReminderTime(int hour, int minute) {
        // Hour and minute are two writes, each sent to the band on its own.
        BandSettings.putInt("physiological_reminder_hour", hour);
        BandSettings.putInt("physiological_reminder_minute", minute);
    }

    public static boolean isMenstrualReminder() {
        return BandSettings.getBoolean("physiological_menstrual_reminder", false);
    }

    public static boolean isOvulationReminder() {
        return BandSettings.getBoolean("physiological_ovulation_reminder", false);
    }

    public static boolean isOvulationDayReminder() {
        return BandSettings.getBoolean("physiological_ovulation_day_reminder", false);
    }

    public static boolean isEndOfOvulationReminder() {
        return BandSettings.getBoolean("physiological_end_of_ovulation_reminder", false);
    }

    public static void setReminders(boolean menstrual, boolean ovulation, boolean ovulationDay,
                                    boolean endOfOvulation) {
        // The four flags are stored and sent one by one, in this order.
        BandSettings.putBoolean("physiological_menstrual_reminder", menstrual);
        BandSettings.putBoolean("physiological_ovulation_reminder", ovulation);
        BandSettings.putBoolean("physiological_ovulation_day_reminder", ovulationDay);
        BandSettings.putBoolean("physiological_end_of_ovulation_reminder", endOfOvulation);
    }
}
