/*
 * Keeps the running Application in a static field for getContext and reads the status-text asset
 * lazily: the first getConfigStatusTextEntity call parses config_status_text.json and every later
 * call returns the cached result, null included.
 */
package com.caltenex.band.my;

import android.app.Application;
import android.content.Context;

import com.caltenex.band.my.model.ConfigStatusTextEntity;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The application: hands its context to the band setting providers and the database, and reads
 * the status-text config it ships once.
 */
public class App extends Application {
    private static final String CONFIG_STATUS_TEXT_ASSET = "config_status_text.json";

    private static App instance;
    private static ConfigStatusTextEntity configStatusTextEntity;
    private static boolean configStatusTextRead;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Clearing the flag makes the next call read the asset again, even if a call before
        // onCreate cached null.
        configStatusTextRead = false;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The status-text config the app ships, or null when it ships none.
     */
    public static synchronized ConfigStatusTextEntity getConfigStatusTextEntity() {
        if (!configStatusTextRead) {
            // Set before reading, so a failed read is cached as null and not retried.
            configStatusTextRead = true;
            configStatusTextEntity = readConfigStatusText();
        }
        return configStatusTextEntity;
    }

    private static ConfigStatusTextEntity readConfigStatusText() {
        try (InputStream in = instance.getAssets().open(CONFIG_STATUS_TEXT_ASSET);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The \A delimiter makes the whole file one token; an empty file parses as {}, so all
            // three flags are false, as they are for any missing key.
            JSONObject json = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
            return new ConfigStatusTextEntity(json.optBoolean("pressure"),
                    json.optBoolean("whole_day_body_temperature"), json.optBoolean("exercise"));
        } catch (Exception e) {
            // A missing asset or unparsable JSON ends here.
            return null;
        }
    }
}
