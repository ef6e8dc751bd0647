/*
 * Stores the unit system index under unit_system through BandSettings, metric until set, and sends
 * each change to the band.
 */
package com.caltenex.band.my.model.band.provider;

/**
 * The unit system: 0 metric, 1 imperial (positions in unit_system_array).
 */
public class BandUnitSystemProvider {

    public static int getUnitSystem() {
        return BandSettings.getInt("unit_system", 0);
    }

    public static void setUnitSystem(int unitSystem) {
        BandSettings.putInt("unit_system", unitSystem);
    }
}
