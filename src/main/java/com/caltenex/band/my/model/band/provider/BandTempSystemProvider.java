/*
 * Stores the temperature unit index through BandSettings, defaulting to Celsius; isFahrenheit is
 * true only for the stored value 1.
 */
package com.caltenex.band.my.model.band.provider;

/**
 * The temperature unit: 0 Celsius, 1 Fahrenheit (positions in temp_system_array).
 */
public class BandTempSystemProvider {

    public static int getTempSystem() {
        return BandSettings.getInt("temp_system", 0);
    }

    public static void setTempSystem(int tempSystem) {
        BandSettings.putInt("temp_system", tempSystem);
    }

    public static boolean isFahrenheit() {
        return getTempSystem() == 1;
    }
}
