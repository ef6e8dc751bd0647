// Stand-in for the band (the Bluetooth device) and its SDK, which cannot be had here. It holds the
// band's state, takes the settings the app sends, logs every command and answers the app's calls.
// It starts bound; a test may unbind it.
package bandsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BandDevice {
    private static boolean bound = true;
    private static final Map<String, Object> sentSettings = new HashMap<>();
    private static final List<String> commandLog = new ArrayList<>();

    private BandDevice() {
    }

    public static boolean isBound() {
        return bound;
    }

    public static void setBound(boolean isBound) {
        bound = isBound;
    }

    /**
     * Takes a setting the app sends to the band.
     */
    public static void send(String setting, Object value) {
        sentSettings.put(setting, value);
        commandLog.add(setting + "=" + value);
    }

    /**
     * The last value sent for a setting, or null when none was sent.
     */
    public static Object getSentSetting(String setting) {
        return sentSettings.get(setting);
    }

    public static List<String> getCommandLog() {
        return commandLog;
    }

    private static int maxPillReminderCount = 8;

    /** How many pill reminders the band holds at most. */
    public static int getMaxPillReminderCount() {
        return maxPillReminderCount;
    }

    public static void setMaxPillReminderCount(int count) {
        maxPillReminderCount = count;
    }

    private static String firmwareVersion = "1.0.2";
    private static String restoreVersion = "";

    public static String getModelName() {
        return "B1";
    }

    public static String getFirmwareVersion() {
        return firmwareVersion;
    }

    /** Installs a firmware version (an upgrade or a restore). */
    public static void upgrade(String version) {
        firmwareVersion = version;
        commandLog.add("firmware=" + version);
    }

    public static String getRestoreVersion() {
        return restoreVersion;
    }

    public static void setRestoreVersion(String version) {
        restoreVersion = version;
    }
}
