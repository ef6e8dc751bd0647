/*
 * Stores the interval in minutes, not a position; INTERVALS maps picker positions to minutes and
 * back, and getIntervalList gives the matching labels.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;

import com.caltenex.band.devia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The timed heart-rate measurement interval in minutes; 0 is off.
 */
public class BandTimingHeartRateProvider {
    private static final List<Integer> INTERVALS = Arrays.asList(0, 5, 10, 15, 20, 30, 60);

    public static int getInterval() {
        return BandSettings.getInt("timing_heart_rate", 0);
    }

    public static void setInterval(int minutes) {
        BandSettings.putInt("timing_heart_rate", minutes);
    }

    public static int getInterval(int position) {
        // Position 3 gives 15; a position outside 0-6 throws IndexOutOfBoundsException.
        return INTERVALS.get(position);
    }

    public static int getIntervalIndex() {
        // Gives -1 when the stored minutes aren't in INTERVALS, e.g. 45.
        return INTERVALS.indexOf(getInterval());
    }

    public static List<String> getIntervalList(Context context) {
        List<String> list = new ArrayList<>();
        for (int interval : INTERVALS) {
            // 0 shows the off label; the others read as the number, a space and the minute unit.
            list.add(interval == 0 ? context.getString(R.string.watch_face_edit_close)
                    : interval + " " + context.getString(R.string.unit_minute));
        }
        return list;
    }
}
