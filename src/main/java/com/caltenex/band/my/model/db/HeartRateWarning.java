/*
 * Heart-rate warning row: index 0 is the enable flag and index 1 the heart rate. It starts
 * disabled, at HeartRateUtils' default maximum.
 */
package com.caltenex.band.my.model.db;

import utils.HeartRateUtils;

public class HeartRateWarning extends SingleRowEntity {
    private static final String[] COLUMNS = {"enable", "hr"};
    static final String CREATE_TABLE = createTable("heart_rate_warning", COLUMNS);

    public HeartRateWarning() {
        super("heart_rate_warning", COLUMNS, 0, HeartRateUtils.getDefaultMaxHeartRate());
    }

    public int getHr() {
        return values[1];
    }

    public void setHr(int hr) {
        values[1] = hr;
    }
}
