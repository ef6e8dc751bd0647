/*
 * Formats a time of day as the band's stored time system asks: "h:mm AM/PM" or zero-padded 24-hour
 * "HH:mm".
 */
package timeformat;

import android.content.Context;

import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;

import java.util.Locale;

/**
 * Writes a time of day in the time system the band is set to.
 */
public class TimeFormatter {

    public static String formatTime(Context context, int hour, int minute) {
        if (BandTimeSystemProvider.getTimeSystem(context) == BandTimeSystemProvider.TWELVE_HOUR) {
            // (hour + 11) % 12 + 1 maps 0 to 12 AM, 12 to 12 PM and 13 to 1 PM. Locale.US keeps
            // ASCII digits and the AM/PM suffix.
            return String.format(Locale.US, "%d:%02d %s", (hour + 11) % 12 + 1, minute, hour < 12 ? "AM" : "PM");
        }
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }
}
