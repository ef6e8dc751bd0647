/*
 * Drink-water reminder row, defaulting to 8 reminders 60 minutes apart.
 */
package com.caltenex.band.my.model.db;

public class DrinkWater extends TimedReminder {
    static final String CREATE_TABLE = createTable("drink_water", COLUMNS);

    public DrinkWater() {
        super("drink_water", 8, 60);
    }
}
