/*
 * Stores the screen-on time in seconds through BandSettings and maps it to the positions of the
 * picker list.
 */
package com.caltenex.band.my.model.band.provider;

import android.content.Context;

import com.caltenex.band.devia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * How long the band's screen stays on: 5, 10 ... 30 seconds.
 */
public class BandDisplayTimeProvider {

    public static int getDisplayTime() {
        return BandSettings.getInt("display_time", 5);
    }

    public static void setDisplayTime(int seconds) {
        BandSettings.putInt("display_time", seconds);
    }

    public static int getDisplayTimePosition(int seconds) {
        // 5 s gives 0 and 30 s gives 5, matching getDisplayTimeList; values between steps round
        // down, e.g. 7 gives 0.
        return seconds / 5 - 1;
    }

    public static List<String> getDisplayTimeList(Context context) {
        List<String> list = new ArrayList<>();
        for (int seconds = 5; seconds <= 30; seconds += 5) {
            list.add(seconds + context.getString(R.string.unit_second));
        }
        return list;
    }
}
