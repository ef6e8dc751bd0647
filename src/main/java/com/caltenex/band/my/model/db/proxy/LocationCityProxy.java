/*
 * Stores and reads the single location city. insert() empties the table and then adds the new row,
 * so the table keeps at most one city. get() rebuilds a LocationCity from that row by column
 * position, or returns null when the table is empty.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltenex.band.my.model.db.AppDatabase;
import com.caltenex.band.my.model.db.LocationCity;

/**
 * Keeps the one location city in the app's database.
 */
public class LocationCityProxy {
    private static final String TABLE = "location_city";

    /**
     * The stored city, or null when none is stored.
     */
    public LocationCity get() {
        // A null column list returns all columns in table order, which the indices 0 to 5 below
        // depend on.
        try (Cursor c = AppDatabase.get().query(TABLE, null, null, null, null, null, null)) {
            // An empty table, e.g. before any city was picked, gives null rather than an empty
            // city.
            if (!c.moveToFirst()) {
                return null;
            }
            LocationCity city = new LocationCity();
            city.setType(c.getInt(0));
            city.setCity(c.getString(1));
            city.setCountry(c.getString(2));
            city.setLatitude(c.getDouble(3));
            city.setLongitude(c.getDouble(4));
            city.setWoeid(c.getLong(5));
            return city;
        }
    }

    /**
     * Stores the city in place of the stored one.
     */
    public void insert(LocationCity city) {
        ContentValues values = new ContentValues();
        values.put("type", city.getType());
        values.put("city", city.getCity());
        values.put("country", city.getCountry());
        values.put("latitude", city.getLatitude());
        values.put("longitude", city.getLongitude());
        values.put("woeid", city.getWoeid());
        SQLiteDatabase db = AppDatabase.get();
        // Deleting every row before inserting is what keeps a single city. Without it, get() would
        // return whichever row came first.
        db.delete(TABLE, null, null);
        db.insert(TABLE, null, values);
    }
}
