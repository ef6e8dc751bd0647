/*
 * Keeps each period as four int settings named after the type, e.g. quick_view_start_hour, read
 * back together by getPeriod and written together by setPeriod.
 */
package com.caltenex.band.my.model.band.provider;

/**
 * The band's daily periods: do-not-disturb (type 1) and quick view (type 2), each a start and an
 * end time of day.
 */
public class BandPeriodProvider {
    public static final int TYPE_DO_NOT_DISTURB = 1;
    public static final int TYPE_QUICK_VIEW = 2;

    /**
     * The period as {startHour, startMinute, endHour, endMinute}; before any save, 22:00-07:00 for
     * do-not-disturb and 08:00-22:00 for quick view.
     */
    public static int[] getPeriod(int type) {
        // Any type other than TYPE_QUICK_VIEW, not just TYPE_DO_NOT_DISTURB, uses the
        // do-not-disturb defaults and keys.
        int[] defaults = type == TYPE_QUICK_VIEW ? new int[]{8, 0, 22, 0} : new int[]{22, 0, 7, 0};
        String key = key(type);
        return new int[]{
                BandSettings.getInt(key + "_start_hour", defaults[0]),
                BandSettings.getInt(key + "_start_minute", defaults[1]),
                BandSettings.getInt(key + "_end_hour", defaults[2]),
                BandSettings.getInt(key + "_end_minute", defaults[3])};
    }

    /**
     * Each of the four values is a separate write and a separate send to the band; nothing checks
     * ranges, and an end before the start, as in 22:00-07:00, is kept as given.
     */
    public static void setPeriod(int type, int startHour, int startMinute, int endHour, int endMinute) {
        String key = key(type);
        BandSettings.putInt(key + "_start_hour", startHour);
        BandSettings.putInt(key + "_start_minute", startMinute);
        BandSettings.putInt(key + "_end_hour", endHour);
        BandSettings.putInt(key + "_end_minute", endMinute);
    }

    private static String key(int type) {
        return type == TYPE_QUICK_VIEW ? "quick_view" : "do_not_disturb";
    }
}
