/*
 * Firmware page that offers to restore the band to a given version. newInstance wraps the version
 * in a BandFirmwareModel, and show() fills the firmware text and a button that calls install with
 * that version.
 */
package com.caltenex.band.my.view.fragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.BandFirmwareModel;

import bandfragment.FirmwareFragment;

public class HsBandRestoreFragment extends FirmwareFragment {

    public static HsBandRestoreFragment newInstance(String version) {
        return withFirmware(new HsBandRestoreFragment(), new BandFirmwareModel(version, "", false));
    }

    @Override
    protected void show() {
        String version = getFirmware().getVersion();
        tvFirmware.setText(getString(R.string.firmware_restore_to, version));
        // The lambda captures the version read here, so the click installs the version that was
        // shown.
        showButton(R.string.firmware_restore, v -> install(version, R.string.firmware_now));
    }
}
