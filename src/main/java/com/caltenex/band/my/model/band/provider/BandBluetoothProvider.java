package com.caltenex.band.my.model.band.provider;

import bandsdk.BandDevice;

/**
 * The band's Bluetooth identity.
 */
public class BandBluetoothProvider {

    public static String getName() {
        return BandDevice.getName();
    }
}
