/*
 * Each put writes the value with apply, which updates the in-memory preferences at once and saves
 * to disk later, then sends the same key and value to the band; gets only read the local
 * preferences and never query the band.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltenex.band.my.App;

import bandsdk.BandDevice;

/**
 * The band settings store behind the providers: one value a key, kept in SharedPreferences. Each
 * value stored is sent to the band as well.
 */
final class BandSettings {
    private static final String PREFERENCES_NAME = "band_settings";

    private BandSettings() {
    }

    static SharedPreferences preferences() {
        // Looked up through App on every call, so no setting can be read or written until
        // App.onCreate has set its instance.
        return App.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
        BandDevice.send(key, value);
    }

    static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
        BandDevice.send(key, value);
    }

    static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
        BandDevice.send(key, value);
    }
}
