/*
 * Pill reminders stored as rows of pill_reminder and loaded fresh from the database on each call.
 * A reminder is built in memory, edited through its setters and written with save(). Save inserts
 * when the object has no id yet and updates the row with that id otherwise. Times are minutes
 * after midnight and are shown as "HH:MM".
 */
package com.caltenex.band.my.model.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A pill reminder: a name and a time of day (minutes after midnight), kept in the app's database.
 */
public class PillReminder {
    private static final String TABLE = "pill_reminder";
    /**
     * 0 means not yet stored. save() replaces it with the row id the insert returns.
     */
    private long id;
    private String name = "";
    /**
     * Defaults to 480 minutes, which getTimeText shows as "08:00".
     */
    private int time = 8 * 60;

    public static List<PillReminder> loadAll() {
        return query(null, null);
    }

    public static PillReminder load(long id) {
        // The id must exist. An empty result makes get(0) throw IndexOutOfBoundsException.
        return query("id=?", new String[]{String.valueOf(id)}).get(0);
    }

    private static List<PillReminder> query(String selection, String[] args) {
        List<PillReminder> list = new ArrayList<>();
        // The null column list returns id, name and time in table order, which matches indices 0,
        // 1 and 2 below. Rows come back ordered by id.
        try (Cursor cursor = AppDatabase.get().query(TABLE, null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                PillReminder reminder = new PillReminder();
                reminder.id = cursor.getLong(0);
                reminder.name = cursor.getString(1);
                reminder.time = cursor.getInt(2);
                list.add(reminder);
            }
        }
        return list;
    }

    /** Inserts a new reminder, or updates the stored one with this id. */
    public void save() {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("time", time);
        // An id of 0 means insert. SQLiteDatabase.insert returns the new row id, or -1 on failure,
        // and that value is kept as the id.
        if (id == 0) {
            id = AppDatabase.get().insert(TABLE, null, values);
        } else {
            AppDatabase.get().update(TABLE, values, "id=?", new String[]{String.valueOf(id)});
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeText() {
        // Splits minutes into hours and minutes, e.g. 545 gives 545/60 = 9 and 545%60 = 5, shown
        // as "09:05".
        return String.format("%02d:%02d", time / 60, time % 60);
    }
}
