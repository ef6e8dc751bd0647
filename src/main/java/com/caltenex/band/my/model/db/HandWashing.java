/*
 * Hand-washing reminder row, defaulting to 6 reminders 60 minutes apart.
 */
package com.caltenex.band.my.model.db;

public class HandWashing extends TimedReminder {
    static final String CREATE_TABLE = createTable("hand_washing", COLUMNS);

    public HandWashing() {
        super("hand_washing", 6, 60);
    }
}
