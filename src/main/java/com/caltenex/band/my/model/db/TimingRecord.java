/*
 * Read-only access to the band's timed measurements, with one table for temperature and one for
 * stress. query() selects a half-open time range and returns immutable records in time order. A
 * range of midnight to the next midnight holds exactly one day, and a record at the second
 * midnight falls into the next day.
 */
package com.caltenex.band.my.model.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** A value the band measured on its timer, a temperature (°C) or stress level, at a time (ms). */
public class TimingRecord {
    public static final String TEMP = "timing_temp";
    public static final String STRESS = "timing_stress";

    /**
     * Timestamp in milliseconds, the same unit as query's from and to.
     */
    public final long time;
    public final float value;

    TimingRecord(long time, float value) {
        this.time = time;
        this.value = value;
    }

    /** The records of table TEMP or STRESS from `from` up to, not including, `to`, oldest first. */
    public static List<TimingRecord> query(String table, long from, long to) {
        List<TimingRecord> records = new ArrayList<>();
        // The table name is joined into the SQL text, so it must be TEMP or STRESS. The bounds are
        // bound as string arguments.
        try (Cursor cursor = AppDatabase.get().rawQuery("SELECT time, value FROM " + table
                + " WHERE time >= ? AND time < ? ORDER BY time", new String[]{"" + from, "" + to})) {
            while (cursor.moveToNext()) {
                records.add(new TimingRecord(cursor.getLong(0), cursor.getFloat(1)));
            }
        }
        return records;
    }
}
