/*
 * Passes the band's name straight through from BandDevice, with nothing stored.
 */
package com.caltenex.band.my.model.band.provider;

import bandsdk.BandDevice;

public class BandBluetoothProvider {

    public static String getName() {
        return BandDevice.getName();
    }
}
