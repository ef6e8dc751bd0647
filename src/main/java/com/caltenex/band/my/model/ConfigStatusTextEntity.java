/*
 * Holds three flags read by App from the status-text asset, each field named as the JSON key it
 * comes from; the values are fixed at construction.
 */
package com.caltenex.band.my.model;

/**
 * Which data screens use the configured status-bar text style instead of the default one.
 */
public class ConfigStatusTextEntity {
    private final boolean pressure;
    private final boolean whole_day_body_temperature;
    private final boolean exercise;

    public ConfigStatusTextEntity(boolean pressure, boolean whole_day_body_temperature, boolean exercise) {
        this.pressure = pressure;
        this.whole_day_body_temperature = whole_day_body_temperature;
        this.exercise = exercise;
    }

    public boolean isPressure() {
        return pressure;
    }

    public boolean getWhole_day_body_temperature() {
        return whole_day_body_temperature;
    }

    public boolean getExercise() {
        return exercise;
    }
}
