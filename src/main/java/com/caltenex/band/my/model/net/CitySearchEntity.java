/*
 * Immutable result of a city search, set once in the constructor. It carries the same data as a
 * LocationCity: city, country, coordinates and woeid, plus the full qualified name that the search
 * list shows below the city.
 */
package com.caltenex.band.my.model.net;

/**
 * A city the city-search service found; qualifiedName is e.g. "Paris, Ile-de-France, France".
 */
public class CitySearchEntity {
    private final String city;
    private final String qualifiedName;
    private final String country;
    private final double lat;
    private final double lon;
    private final long woeid;

    public CitySearchEntity(String city, String qualifiedName, String country, double lat, double lon, long woeid) {
        this.city = city;
        this.qualifiedName = qualifiedName;
        this.country = country;
        this.lat = lat;
        this.lon = lon;
        this.woeid = woeid;
    }

    public String getCity() {
        return city;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public String getCountry() {
        return country;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public long getWoeid() {
        return woeid;
    }
}
