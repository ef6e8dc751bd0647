package com.caltenex.band.my.model.band.provider;

/**
 * The timed blood-oxygen mode, a position in timing_blood_oxygen_mode_array (0 off).
 */
public class BandTimingBloodOxygenProvider {
    private static final String KEY = "timing_blood_oxygen";

    public static int getTimingBloodOxygenMode() {
        return BandSettings.getInt(KEY, 0);
    }

    public static void setTimingBloodOxygenMode(int mode) {
        BandSettings.putInt(KEY, mode);
    }
}
