package com.caltenex.band.my.model.band.provider;

/**
 * The physiological period settings of the band.
 */
public class BandPhysiologicalPeriodProvider {
    private static final String MENSTRUAL_REMINDER = "physiological_menstrual_reminder";
    private static final String OVULATION_REMINDER = "physiological_ovulation_reminder";
    private static final String OVULATION_DAY_REMINDER = "physiological_ovulation_day_reminder";
    private static final String END_OF_OVULATION_REMINDER = "physiological_end_of_ovulation_reminder";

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
