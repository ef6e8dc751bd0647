package com.caltenex.band.my.model.band.provider;

/**
 * The band's temperature unit: 0 Celsius, 1 Fahrenheit.
 */
public final class BandTempSystemProvider {
    private static final String KEY = "temp_system";

    public static int getTempSystem() {
        return BandSettings.getInt(KEY, 0);
    }

    public static boolean isFahrenheit() {
        return getTempSystem() == 1;
    }

    public static void setTempSystem(int tempSystem) {
        BandSettings.putInt(KEY, tempSystem);
    }
}
