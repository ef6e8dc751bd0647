/*
 * Compares the band's firmware version with the newest one on the server for its model: if none is
 * newer it reports the band as up to date, otherwise it shows the new version and its notes with a
 * button that opens the upgrade screen for that firmware.
 */
package bandfragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.view.activity.base.BaseActivity2;

import bandsdk.BandDevice;

public class FirmwareCheckFragment extends FirmwareFragment {

    public static FirmwareCheckFragment newInstance() {
        return new FirmwareCheckFragment();
    }

    @Override
    protected void show() {
        String bandVersion = BandDevice.getFirmwareVersion();
        BandFirmwareModel newest = getNewest(false);
        // No server entry, or a server version equal to or older than the band's, e.g. 1.2 against
        // 1.2.0, means nothing to install.
        if (newest == null || compareVersions(newest.getVersion(), bandVersion) <= 0) {
            tvFirmware.setText(getString(R.string.firmware_up_to_date, bandVersion));
            return;
        }
        tvFirmware.setText(getString(R.string.firmware_new_version, newest.getVersion(), newest.getNotes()));
        showButton(R.string.firmware_upgrade, v -> ((BaseActivity2<?>) requireActivity())
                .startFragment(FirmwareUpgradeFragment.newInstance(newest)));
    }

    /** Compares dotted versions number by number (1.0.10 > 1.0.9); a missing one is 0. */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        int result = 0;
        // Stops at the first part that differs; each part must be a whole number, or parseInt
        // throws NumberFormatException.
        for (int i = 0; result == 0 && i < Math.max(x.length, y.length); i++) {
            result = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0,
                    i < y.length ? Integer.parseInt(y[i]) : 0);
        }
        return result;
    }
}
