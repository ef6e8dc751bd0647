// Stand-in for the band (the Bluetooth device) and its SDK, which cannot be had here. It holds the
// band's state, takes the settings the app sends, logs every command and answers the app's calls.
// It starts bound; a test may unbind it.
package bandsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    private static final Set<String> features = new HashSet<>(Arrays.asList("weather", "unit_system",
            "do_not_disturb", "display_time", "connect_media_audio", "music_player", "battery_saving",
            "tap_to_wake", "heart_rate_warning", "timing_heart_rate", "timing_blood_oxygen", "timing_temp",
            "timing_stress", "drink_water", "hand_washing", "physiological_period"));
    private static final List<String> languages = Arrays.asList("English", "Deutsch", "Español");

    public static String getName() {
        return "Band 2";
    }

    /**
     * The features the band reports (all by default; a test may remove some).
     */
    public static Set<String> getFeatures() {
        return features;
    }

    public static List<String> getLanguages() {
        return languages;
    }

    /**
     * Makes the band vibrate so it can be found.
     */
    public static void find() {
        commandLog.add("find");
    }

    /**
     * Factory reset: the band forgets every setting it was sent.
     */
    public static void reset() {
        sentSettings.clear();
        commandLog.add("reset");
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
