package com.caltenex.band.my.model.band.provider;

import android.content.Context;

import com.caltenex.band.devia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The timed heart-rate measurement interval in minutes; 0 is off.
 */
public class BandTimingHeartRateProvider {
    private static final String KEY = "timing_heart_rate";
    private static final int[] INTERVALS = {0, 5, 10, 15, 20, 30, 60};

    public static int getInterval() {
        return BandSettings.getInt(KEY, 0);
    }

    public static void setInterval(int minutes) {
        BandSettings.putInt(KEY, minutes);
    }

    public static int getInterval(int position) {
        return INTERVALS[position];
    }

    /**
     * The position of the stored interval in getIntervalList.
     */
    public static int getIntervalIndex() {
        int interval = getInterval();
        for (int i = 0; i < INTERVALS.length; i++) {
            if (INTERVALS[i] == interval) {
                return i;
            }
        }
        return 0;
    }

    public static List<String> getIntervalList(Context context) {
        List<String> list = new ArrayList<>();
        for (int interval : INTERVALS) {
            list.add(interval == 0 ? context.getString(R.string.watch_face_edit_close)
                    : interval + " " + context.getString(R.string.unit_minute));
        }
        return list;
    }
}
