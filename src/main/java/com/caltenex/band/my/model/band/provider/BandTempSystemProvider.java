package com.caltenex.band.my.model.band.provider;

/**
 * The temperature unit: 0 Celsius, 1 Fahrenheit (positions in temp_system_array).
 */
public class BandTempSystemProvider {
    private static final String KEY = "temp_system";

    public static int getTempSystem() {
        return BandSettings.getInt(KEY, 0);
    }

    public static void setTempSystem(int tempSystem) {
        BandSettings.putInt(KEY, tempSystem);
    }

    public static boolean isFahrenheit() {
        return getTempSystem() == 1;
    }
}
