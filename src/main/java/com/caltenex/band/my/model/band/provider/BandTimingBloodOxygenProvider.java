/*
 * Reads and writes the mode index under timing_blood_oxygen through BandSettings, defaulting to 0
 * until set.
 */
package com.caltenex.band.my.model.band.provider;

/**
 * The timed blood-oxygen mode, a position in timing_blood_oxygen_mode_array (0 off).
 */
public class BandTimingBloodOxygenProvider {

    public static int getTimingBloodOxygenMode() {
        return BandSettings.getInt("timing_blood_oxygen", 0);
    }

    public static void setTimingBloodOxygenMode(int mode) {
        BandSettings.putInt("timing_blood_oxygen", mode);
    }
}
