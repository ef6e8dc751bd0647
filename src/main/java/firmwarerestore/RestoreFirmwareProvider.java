/*
 * Passes the restore version straight through from the band SDK.
 */
package firmwarerestore;

import bandsdk.BandDevice;

public final class RestoreFirmwareProvider {

    /** The version the band can be restored to, empty when none. */
    public static String getRestoreVersion() {
        return BandDevice.getRestoreVersion();
    }
}
