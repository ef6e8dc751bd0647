package com.caltenex.band.my.model.db;

/**
 * The stored drink-water reminder.
 */
public class DrinkWater extends TimedReminder {
    static final String CREATE_TABLE = createTable("drink_water", COLUMNS);

    public DrinkWater() {
        super("drink_water", 8, 60);
    }
}
