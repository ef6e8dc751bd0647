package com.caltenex.band.my.view.activity;

import static bandfragment.FirmwareCheckFragment.compareVersions;
import static bandsdk.BandDevice.getFirmwareVersion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.BandFirmwareModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bandsdk.BandDevice;

/** J23: firmware check, upgrade, forced upgrade and restore. */
@RunWith(RobolectricTestRunner.class)
public class BandUpgradeActivityTest {

    private static BandUpgradeActivity open(String version, boolean forced) {
        return Robolectric.buildActivity(BandUpgradeActivity.class, BandUpgradeActivity.createIntent(
                RuntimeEnvironment.getApplication(), version == null ? null
                        : new BandFirmwareModel(version, "", false), forced)).setup().get();
    }

    @Test
    public void checkUpgradeForcedAndRestore() {
        BandDevice.upgrade("1.0.2");
        BandDevice.setRestoreVersion("");
        BandUpgradeActivity page = open(null, false);
        TextView edit = page.findViewById(R.id.tv_edit);
        assertEquals(View.GONE, edit.getVisibility());
        assertEquals("New version 1.1.0\nFaster sync", page.<TextView>findViewById(R.id.tv_firmware).getText());
        page.findViewById(R.id.btn_firmware).performClick();
        assertEquals("1.1.0", getFirmwareVersion());
        page.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("1.1.0 is up to date", page.<TextView>findViewById(R.id.tv_firmware).getText());

        page = open("1.1.0", true);
        page.getOnBackPressedDispatcher().onBackPressed();
        page.findViewById(R.id.iv_title_back).performClick();
        assertFalse(page.isFinishing());

        BandDevice.setRestoreVersion("1.0.0");
        page = open(null, false);
        edit = page.findViewById(R.id.tv_edit);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        assertEquals(View.GONE, edit.getVisibility());
        page.findViewById(R.id.btn_firmware).performClick();
        assertEquals("1.0.0", getFirmwareVersion());
    }

    @Test
    public void backClosesAnUnforcedUpgradeAndForcedInstallsTheNewest() {
        BandUpgradeActivity page = open("1.0.5", false);
        assertEquals("1.0.5", getFirmwareVersion());
        page.findViewById(R.id.iv_title_back).performClick();
        assertTrue(page.isFinishing());
        open("9.0.0", true);
        assertEquals("1.1.0", getFirmwareVersion());
    }

    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(compareVersions("1.0.10", "1.0.9") > 0);
        assertTrue(compareVersions("2.0", "1.9.9") > 0);
        assertEquals(0, compareVersions("1.1", "1.1.0"));
    }
}
