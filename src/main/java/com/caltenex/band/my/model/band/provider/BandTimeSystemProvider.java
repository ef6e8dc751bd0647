/*
 * Stores the time system index under time_system through BandSettings, 24-hour until set;
 * TWELVE_HOUR names the 12-hour index.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;

/**
 * The band's time system: an index into R.array.time_system_array, 0 = 24-hour, 1 = 12-hour.
 */
public class BandTimeSystemProvider {
    public static final int TWELVE_HOUR = 1;
    private static final String TIME_SYSTEM = "time_system";

    public static int getTimeSystem(Context context) {
        return BandSettings.getInt(TIME_SYSTEM, 0);
    }

    public static void setTimeSystem(int timeSystem) {
        BandSettings.putInt(TIME_SYSTEM, timeSystem);
    }
}
