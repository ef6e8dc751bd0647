/*
 * Returns a fixed default maximum heart rate of 160, the value the max-heart-rate picker starts
 * from.
 */
package utils;

public class HeartRateUtils {

    /**
     * The maximum heart rate a warning starts from, in beats a minute.
     */
    public static int getDefaultMaxHeartRate() {
        return 160;
    }
}
