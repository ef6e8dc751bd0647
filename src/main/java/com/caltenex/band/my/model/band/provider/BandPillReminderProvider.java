/*
 * Asks the band itself for its pill reminder limit; nothing is read from or written to
 * BandSettings.
 */
package com.caltenex.band.my.model.band.provider;

import bandsdk.BandDevice;

public class BandPillReminderProvider {

    /** The most pill reminders the band holds. */
    public static int getPillReminderCount() {
        return BandDevice.getMaxPillReminderCount();
    }
}
