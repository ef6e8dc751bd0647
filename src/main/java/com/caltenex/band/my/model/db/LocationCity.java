/*
 * Plain holder for one location_city row. Its fields follow the table's column order (type, city,
 * country, latitude, longitude, woeid), which LocationCityProxy reads by index. Nothing is checked
 * on set. Type, strings and coordinates are stored exactly as given.
 */
package com.caltenex.band.my.model.db;

/**
 * The city the weather is shown for (type 2: picked in the city search).
 */
public class LocationCity {
    /**
     * Stored as INTEGER. The class comment names value 2 as the city picked in search.
     */
    private int type;
    private String city;
    private String country;
    /**
     * Latitude and longitude are doubles that go to REAL columns unchanged.
     */
    private double latitude;
    private double longitude;
    private long woeid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getWoeid() {
        return woeid;
    }

    public void setWoeid(long woeid) {
        this.woeid = woeid;
    }
}
