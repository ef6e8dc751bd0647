package com.caltenex.band.my.model.band.provider;

/**
 * The unit system: 0 metric, 1 imperial (positions in unit_system_array).
 */
public class BandUnitSystemProvider {
    private static final String KEY = "unit_system";

    public static int getUnitSystem() {
        return BandSettings.getInt(KEY, 0);
    }

    public static void setUnitSystem(int unitSystem) {
        BandSettings.putInt(KEY, unitSystem);
    }
}
