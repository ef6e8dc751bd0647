/*
 * Installs the firmware passed to newInstance as soon as its view is created, with a message
 * chosen by whether it is a tp upgrade.
 */
package bandfragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.BandFirmwareModel;

public class FirmwareUpgradeFragment extends FirmwareFragment {

    public static FirmwareUpgradeFragment newInstance(BandFirmwareModel firmware) {
        return withFirmware(new FirmwareUpgradeFragment(), firmware);
    }

    @Override
    protected void show() {
        BandFirmwareModel firmware = getFirmware();
        install(firmware.getVersion(), firmware.isTpUpgrade() ? R.string.firmware_tp_now : R.string.firmware_now);
    }
}
