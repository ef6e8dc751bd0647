/*
 * Shared shape of the band's repeating daily reminders: enable flag, start hour, start minute,
 * count and period, at indices 0 to 4. Subclasses provide only the table name and their default
 * count and period.
 */
package com.caltenex.band.my.model.db;

/**
 * A daily reminder of the band: from a start time, count times, period minutes apart.
 */
public abstract class TimedReminder extends SingleRowEntity {
    static final String[] COLUMNS = {"enable", "start_hour", "start_minute", "count", "period"};

    TimedReminder(String table, int count, int period) {
        // Defaults: disabled, starting 09:00, with the subclass's count and period.
        super(table, COLUMNS, 0, 9, 0, count, period);
    }

    public int getStartHour() {
        return values[1];
    }

    public int getStartMinute() {
        return values[2];
    }

    public void setStartTime(int hour, int minute) {
        // Hour and minute are stored as separate columns and are not range-checked here.
        values[1] = hour;
        values[2] = minute;
    }

    public int getCount() {
        return values[3];
    }

    public void setCount(int count) {
        values[3] = count;
    }

    public int getPeriod() {
        return values[4];
    }

    public void setPeriod(int period) {
        values[4] = period;
    }
}
