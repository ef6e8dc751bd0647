/*
 * Creates and hands out the app's single SQLite database, building every table the first time the
 * file is made. The static get() keeps one helper per app context: when App.getContext() returns a
 * different object, it closes the old helper and opens a new one on the same file. Entity classes
 * and proxies call get() for each query or write rather than holding the database themselves.
 */
package com.caltenex.band.my.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caltenex.band.my.App;
import com.caltenex.band.my.model.db.proxy.TrainingRecordProxy;

/**
 * The app's one SQLite database. Each entity keeps a table here.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String NAME = "band.db";
    /**
     * onCreate runs these in array order, one statement each. Reading the entity constants here
     * initialises those classes, so their createTable strings are built before use.
     */
    private static final String[] TABLES = {
            DrinkWater.CREATE_TABLE,
            HandWashing.CREATE_TABLE,
            HeartRateWarning.CREATE_TABLE,
            "CREATE TABLE location_city (type INTEGER, city TEXT, country TEXT, latitude REAL, longitude REAL, woeid INTEGER)",
            "CREATE TABLE pill_reminder (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time INTEGER)",
            TrainingRecordProxy.TABLE,
            "CREATE TABLE timing_temp (time INTEGER NOT NULL, value REAL NOT NULL)",
            "CREATE TABLE timing_stress (time INTEGER NOT NULL, value REAL NOT NULL)",
    };

    private static AppDatabase instance;
    private final Context context;

    private AppDatabase(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    /**
     * The database of the running app (a new app, as each test starts one, gets its own helper).
     */
    public static synchronized SQLiteDatabase get() {
        // This compares contexts by identity, so only a different context object replaces the
        // helper. The same object keeps it.
        if (instance == null || instance.context != App.getContext()) {
            if (instance != null) {
                instance.close();
            }
            instance = new AppDatabase(App.getContext());
        }
        // On a fresh install, the first call here runs onCreate and creates all tables, because
        // the helper opens at version 1.
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL(table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
