/*
 * Thin wrapper over BandSettings: any key can be read as a flag that defaults to false, and each
 * write is stored and sent to the band.
 */
package com.caltenex.band.my.model.band.provider;

/**
 * The band's on/off settings, one key each, and its display language (null before one is picked).
 */
public class BandOtherSettingProvider {

    public static boolean isEnabled(String key) {
        return BandSettings.getBoolean(key, false);
    }

    public static void setEnabled(String key, boolean enabled) {
        BandSettings.putBoolean(key, enabled);
    }

    public static String getLanguage() {
        return BandSettings.getString("language", null);
    }

    public static void setLanguage(String language) {
        BandSettings.putString("language", language);
    }
}
