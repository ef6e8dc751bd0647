/*
 * Feeds a statistics screen: a 7-day trend of daily averages and three record-list pages for a
 * chosen date. Every query goes through records, which asks the view for its table and turns day
 * or month offsets into start times with start.
 */
package presenter;

import androidx.fragment.app.Fragment;

import com.caltenex.band.my.model.db.TimingRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import presentation.BasePresenter;
import statisticsview.RecordListFragment;
import statisticsview.TimingTempStatisticsView;

public class TimingTempStatisticsPresenter extends BasePresenter<TimingTempStatisticsView> {

    /** Each day's average (0 without records) of the 7 days ending at the date. */
    public void requestTrendData(Date date) {
        List<Float> values = new ArrayList<>();
        for (int day = -6; day <= 0; day++) {
            // Days -6 to 0 each query one day, from its local midnight to the next, so there are
            // always seven values, oldest first. A day with no records averages to 0.
            values.add((float) records(date, day, day + 1, false).stream().mapToDouble(r -> r.value).average().orElse(0));
        }
        view.showTrendData(date, values);
    }

    /** Pages of the records of the date's day, of its 7 days (as the trend) and of its month. */
    public void requestFragments(Date date) {
        // Pages cover the day (0 to 1), the seven days (-6 to 1), and the month (0 to 1 with month
        // true, from the first of this month to the first of the next).
        view.setFragments(Arrays.asList(page(date, 0, 1, false), page(date, -6, 1, false), page(date, 0, 1, true)));
    }

    private Fragment page(Date date, int from, int to, boolean month) {
        StringBuilder text = new StringBuilder();
        for (TimingRecord record : records(date, from, to, month)) {
            // Each line holds month-day, 24-hour time, three spaces and the value to one decimal.
            text.append(String.format("%1$tm-%1$td %1$tR   %2$.1f\n", record.time, record.value));
        }
        return RecordListFragment.newInstance(text.toString());
    }

    /** The records from the day (or month) `from` days (months) after the date's up to day `to`. */
    private List<TimingRecord> records(Date date, int from, int to, boolean month) {
        // The table comes from the view on each call, so setView must come first.
        return TimingRecord.query(view.getRecordTable(), start(date, from, month), start(date, to, month));
    }

    private static long start(Date date, int offset, boolean month) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        int year = day.get(Calendar.YEAR), monthOfYear = day.get(Calendar.MONTH);
        // The lenient GregorianCalendar handles overflow: day 3 with offset -6 lands in the
        // previous month, and month offsets past December roll the year. Both kinds start at local
        // midnight.
        return (month ? new GregorianCalendar(year, monthOfYear + offset, 1)
                : new GregorianCalendar(year, monthOfYear, day.get(Calendar.DATE) + offset)).getTimeInMillis();
    }
}
