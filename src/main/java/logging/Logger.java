/*
 * Sends debug messages to Android's log, all under one tag.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log.
 */
public class Logger {
    private static final String TAG = "Band";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
