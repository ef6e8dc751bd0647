/*
 * Holds the CREATE statement for training_record, which AppDatabase runs, and reads aggregate or
 * per-type rows from that table. Every result row is returned as a long[3] whose meaning depends
 * on the query.
 */
package com.caltenex.band.my.model.db.proxy;

import android.database.Cursor;

import com.caltenex.band.my.model.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Training records: type (index of training_type_array), start time (ms), duration (minutes).
 */
public class TrainingRecordProxy {
    public static final String TABLE = "CREATE TABLE training_record (id INTEGER PRIMARY KEY,"
            + " type INTEGER, start_time INTEGER, duration INTEGER)";

    /** Rows of {type, count, total minutes}; type -1 gives every type. */
    public static List<long[]> getTotals(int type) {
        // E.g. type 3 binds "3" twice; "3" = '-1' is false, so only type-3 rows are counted,
        // giving at most one row. Type -1 makes the second test true for every row, giving one row
        // per type. No matching rows give an empty list.
        return query("SELECT type, COUNT(*), SUM(duration) FROM training_record WHERE type = ? OR ? = '-1'"
                + " GROUP BY type ORDER BY type", type + "", type + "");
    }

    public static List<long[]> getByType(int type) {
        // Rows are {type, start_time, duration}, newest start first.
        return query("SELECT type, start_time, duration FROM training_record WHERE type = ?"
                + " ORDER BY start_time DESC", type + "");
    }

    private static List<long[]> query(String sql, String... args) {
        List<long[]> rows = new ArrayList<>();
        try (Cursor c = AppDatabase.get().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // Always reads three columns as long, so each SQL here must select exactly three.
                rows.add(new long[]{c.getLong(0), c.getLong(1), c.getLong(2)});
            }
        }
        return rows;
    }
}
