/*
 * Checks the temperature and stress statistics and history screens against records written
 * straight into the database. add writes timed values, open starts a screen for a December day,
 * shown flattens the chart and the first three record pages into one string, and pick marks and
 * clicks history calendar cells. Expected strings pin the exact text each page shows.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.band.provider.BandTempSystemProvider;
import com.caltenex.band.my.model.db.AppDatabase;
import com.moyoung.common.view.chart.CrpBarChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.GregorianCalendar;

/** J24-J26 over records of 2026-12 (day 0 is 11-30). */
@RunWith(RobolectricTestRunner.class)
public class BandTimingTempStatisticsActivityTest {

    /**
     * Month 11 is December because GregorianCalendar months start at 0. Day 0 rolls back to 11-30
     * and -4 to 11-26, so weeks can reach into November.
     */
    static void add(String table, int day, int hour, float value) {
        AppDatabase.get().execSQL("INSERT INTO timing_" + table + " VALUES(?,?)",
                new Object[]{new GregorianCalendar(2026, 11, day, hour, 0).getTimeInMillis(), value});
    }

    /**
     * A day number becomes an intent carrying the same date under both extras, so one helper opens
     * statistics and history screens alike. An intent passed in, such as one a calendar click
     * started, is used as it stands.
     */
    static Activity open(Class<? extends Activity> cls, Object day) {
        Intent intent = day instanceof Intent ? (Intent) day : new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("statistics_date", new GregorianCalendar(2026, 11, (int) day).getTime())
                .putExtra("history_date", new GregorianCalendar(2026, 11, (int) day).getTime());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Each pager item's view is taken to be a TextView, as the record-list fragment builds. At
     * least three pages must exist.
     */
    static String shown(Activity a) {
        ViewPager pager = a.findViewById(R.id.vp_hr_statistics_content);
        CrpBarChart chart = a.findViewById(R.id.trend_chart);
        String shown = chart.getData() + " " + chart.getXLabel(0);
        for (int i = 0; i < 3; i++) {
            shown += "|" + ((TextView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()).getText();
        }
        return shown;
    }

    /** History on 12-14: checks the marks, picks a day, returns what that started. */
    static Intent pick(Class<? extends Activity> cls, String marked, String picked) {
        // The history screen opens on 12-14.
        ViewGroup calendar = open(cls, 14).findViewById(R.id.calendar_view);
        // Starts at 7 to skip the calendar's first row. The cell index runs across rows of seven:
        // i / 7 is the row, i % 7 the column.
        for (int i = 7; i < 49; i++) {
            TextView cell = (TextView) ((ViewGroup) calendar.getChildAt(i / 7)).getChildAt(i % 7);
            // A cell counts as marked when its background colour is not zero. The spaces around
            // the day keep "1" from matching inside "10".
            assertEquals(marked.contains(" " + cell.getText() + " "), ((ColorDrawable) cell.getBackground()).getColor() != 0);
            if (cell.getText().equals(picked)) cell.performClick();
        }
        // Null when the picked cell started nothing.
        return shadowOf((Activity) calendar.getContext()).getNextStartedActivity();
    }

    @Test
    public void temperatureStatistics() {
        // Seven days, 12-08 to 12-14, at 08:00, alternating 36.5 and 37.5 by i % 2.
        for (int i = 0; i < 7; i++) add("temp", 8 + i, 8, 36.5f + i % 2);
        Activity a = open(BandTimingTempStatisticsActivity.class, 14);
        // The chart covers the week ending on the opened day, labelled from 12/08. The first page
        // holds only 12-14's record; the second starts at 12-08.
        assertTrue(shown(a).startsWith("[36.5, 37.5, 36.5, 37.5, 36.5, 37.5, 36.5] 12/08|12-14 08:00   36.5\n|12-08 08:00   36.5\n"));
        CharSequence celsius = a.<TextView>findViewById(R.id.tv_fever_grade).getText();
        shadowOf(a).clickMenuItem(R.id.menu_band_data_calender);
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(BandTimingTempHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The calendar menu hands the statistics date on unchanged as the history date.
        assertEquals(a.getIntent().getSerializableExtra("statistics_date"), history.getSerializableExtra("history_date"));
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        BandTempSystemProvider.setTempSystem(1);
        // Only the three thresholds change in °F: 37.3, 38.1 and 39.1 become 99.1, 100.6 and
        // 102.4, as TempTextFormatter computes.
        assertEquals(celsius.toString().replace("37.3°C", "99.1°F").replace("38.1°C", "100.6°F").replace("39.1°C", "102.4°F"),
                open(BandTimingTempStatisticsActivity.class, 14).<TextView>findViewById(R.id.tv_fever_grade).getText());
    }

    @Test
    public void temperatureHistory() {
        add("temp", 10, 8, 37f);
        add("temp", 31, 23, 37f);
        add("temp", 0, 8, 37f);
        add("stress", 9, 8, 50f);
        // Only the December temperature days 10 and 31 are marked. The stress record on the 9th
        // does not mark it, and clicking the 9th starts nothing.
        assertNull(pick(BandTimingTempHistoryActivity.class, " 10 31 ", "9"));
        Intent started = pick(BandTimingTempHistoryActivity.class, " 10 31 ", "10");
        assertEquals(BandTimingTempStatisticsActivity.class.getName(), started.getComponent().getClassName());
        // Picking a marked day opens statistics at that day's midnight.
        assertEquals(new GregorianCalendar(2026, 11, 10).getTime(), started.getSerializableExtra("statistics_date"));
    }

    @Test
    public void stressHistory() {
        add("stress", 3, 8, 40f);
        add("stress", 3, 9, 60f);
        add("temp", 4, 8, 37f);
        Activity a = open(BandStressStatisticsActivity.class, pick(BandTimingStressHistoryActivity.class, " 3 ", "3"));
        // The week ending 12-03 starts at 11/27. Only 12-03 has stress values, shown as (40 + 60)
        // / 2 = 50; the other days are 0. The temperature record on 12-04 is not listed.
        assertTrue(shown(a).startsWith("[0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 50.0] 11/27|12-03 08:00   40.0\n12-03 09:00   60.0\n|"));
    }

    @Test
    public void weekHasZeroForDaysWithoutRecordsAndMonthIsTheDatesMonth() {
        // Days -4 and 4 (11-26 and 12-04) fall outside the week 11-27 to 12-03 opened below.
        add("temp", -4, 8, 38f);
        add("temp", -3, 8, 37f);
        add("temp", 0, 8, 36f);
        add("temp", 0, 20, 37f);
        add("temp", 2, 8, 36.6f);
        add("temp", 4, 8, 39f);
        // 11-30 averages (36 + 37) / 2 = 36.5, and empty days are 0. The opened day 12-03 has no
        // records. The week page lists 11-27 to 12-02, and the month page keeps only December
        // records, 12-02 and 12-04.
        assertEquals("[37.0, 0.0, 0.0, 36.5, 0.0, 36.6, 0.0] 11/27|No records|11-27 08:00   37.0\n11-30 08:00   36.0\n"
                + "11-30 20:00   37.0\n12-02 08:00   36.6\n|12-02 08:00   36.6\n12-04 08:00   39.0\n", shown(open(BandTimingTempStatisticsActivity.class, 3)));
    }
}
