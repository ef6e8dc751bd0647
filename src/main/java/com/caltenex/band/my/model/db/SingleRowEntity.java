/*
 * Base of entities stored as the single row (id 1) of their own table, with every column an
 * integer. The constructor reads the stored row over the defaults. Subclasses read and write
 * values by index, and save() writes the whole row back and passes it to BandDevice.send. Index 0
 * is always the enable flag, as 0 or 1.
 */
package com.caltenex.band.my.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bandsdk.BandDevice;

/**
 * An entity kept as the one row of its own table, every column an integer.
 */
public abstract class SingleRowEntity {
    private final String table;
    private final String[] columns;
    /**
     * Parallel to columns: values[i] belongs to columns[i]. Subclasses index it directly.
     */
    final int[] values;

    /**
     * Reads the stored row; the defaults stay while none is stored.
     */
    SingleRowEntity(String table, String[] columns, int... defaults) {
        this.table = table;
        this.columns = columns;
        // The varargs array becomes the live values, so defaults must list one entry per column in
        // the same order.
        values = defaults;
        try (Cursor cursor = AppDatabase.get().query(table, columns, null, null, null, null, null)) {
            // Only the first row is read, because save() keeps at most the row with id 1.
            if (cursor.moveToFirst()) {
                for (int i = 0; i < columns.length; i++) {
                    values[i] = cursor.getInt(i);
                }
            }
        }
    }

    static String createTable(String table, String[] columns) {
        // E.g. table "t" with columns {"a","b"} gives "CREATE TABLE t (id INTEGER PRIMARY KEY, a
        // INTEGER, b INTEGER)".
        return "CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, " + String.join(" INTEGER, ", columns) + " INTEGER)";
    }

    /**
     * Stores the row and sends it to the band.
     */
    public void save() {
        ContentValues row = new ContentValues();
        // The fixed id 1 makes CONFLICT_REPLACE overwrite the existing row instead of adding a
        // second one.
        row.put("id", 1);
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], values[i]);
        }
        AppDatabase.get().insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        // The band gets the values only after they are stored, keyed by the table name.
        BandDevice.send(table, this);
    }

    public boolean getEnable() {
        return values[0] == 1;
    }

    public void setEnable(boolean enable) {
        values[0] = enable ? 1 : 0;
    }
}
