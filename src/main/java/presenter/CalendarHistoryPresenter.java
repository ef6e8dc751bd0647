/*
 * Turns one table's records in a month into colored calendar marks. A subclass fixes the table,
 * and getRecordDates queries that month's records and keeps one mark per day.
 */
package presenter;

import com.caltenex.band.my.model.db.TimingRecord;
import com.haibin.calendarview.Calendar;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/** Tells a history calendar which days of a month have records of one table. */
public abstract class CalendarHistoryPresenter {
    /**
     * Name of the table queried, fixed by the subclass.
     */
    private final String table;

    protected CalendarHistoryPresenter(String table) {
        this.table = table;
    }

    /** The days of the month (1 to 12) with records, marked in color, keyed as the calendar does. */
    public Map<String, Calendar> getRecordDates(int year, int month, int color) {
        Map<String, Calendar> dates = new HashMap<>();
        GregorianCalendar time = new GregorianCalendar(year, month - 1, 1);
        // The end bound is the first of the next month: month is used here as a 0-based index, so
        // month 12 rolls to January of year+1.
        for (TimingRecord record : TimingRecord.query(table, time.getTimeInMillis(), new GregorianCalendar(year, month, 1).getTimeInMillis())) {
            // The start calendar is reused to read each record's day of the month in the default
            // zone.
            time.setTimeInMillis(record.time);
            Calendar day = new Calendar(year, month, time.get(GregorianCalendar.DATE));
            day.setSchemeColor(color);
            // Records on the same day share a key, so one mark per day remains.
            dates.put(day.toString(), day);
        }
        return dates;
    }
}
