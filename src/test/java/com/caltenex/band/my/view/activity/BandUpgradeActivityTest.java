/*
 * Drives firmware upgrade and restore against BandDevice's stored firmware and restore version.
 * The screen offers the newest version, installs it on the button, and offers a restore when a
 * restore version exists. A forced upgrade blocks both back paths until Done.
 */
package com.caltenex.band.my.view.activity;

import static bandfragment.FirmwareCheckFragment.compareVersions;
import static bandsdk.BandDevice.getFirmwareVersion;
import static org.junit.Assert.*;

import android.widget.TextView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.BandFirmwareModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bandsdk.BandDevice;

/** J23: firmware upgrade and restore. */
@RunWith(RobolectricTestRunner.class)
public class BandUpgradeActivityTest {

    private BandUpgradeActivity open(BandFirmwareModel model, boolean forced) {
        return Robolectric.buildActivity(BandUpgradeActivity.class, BandUpgradeActivity.createIntent(
                RuntimeEnvironment.getApplication(), model, forced)).setup().get();
    }

    @Test
    public void checkUpgradeAndRestore() {
        // Device starts at 1.0.2. With no restore version, the edit entry stays hidden.
        BandDevice.upgrade("1.0.2");
        BandDevice.setRestoreVersion("");
        BandUpgradeActivity page = open(null, false);
        assertFalse(page.findViewById(R.id.tv_edit).isShown());
        assertEquals("New version 1.1.0\nFaster sync", page.<TextView>findViewById(R.id.tv_firmware).getText());
        page.findViewById(R.id.btn_firmware).performClick();
        assertEquals("1.1.0", getFirmwareVersion());
        // Going back after installing shows the installed version as up to date.
        page.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("1.1.0 is up to date", page.<TextView>findViewById(R.id.tv_firmware).getText());
        BandDevice.setRestoreVersion("1.0.0");
        page = open(null, false);
        TextView edit = page.findViewById(R.id.tv_edit);
        assertTrue(edit.isShown());
        // Clicking edit hides it and turns the button into a restore, which installs 1.0.0.
        edit.performClick();
        assertFalse(edit.isShown());
        page.findViewById(R.id.btn_firmware).performClick();
        assertEquals("1.0.0", getFirmwareVersion());
    }

    @Test
    public void forcedUpgradeInstallsTheNewestBlocksBackAndDoneCloses() {
        // Even when given a 9.0.0 model, the forced upgrade installs 1.1.0.
        BandUpgradeActivity page = open(new BandFirmwareModel("9.0.0", "", false), true);
        assertEquals("1.1.0", getFirmwareVersion());
        // Neither system back nor the title back button closes a forced upgrade; only Done does.
        page.getOnBackPressedDispatcher().onBackPressed();
        page.findViewById(R.id.iv_title_back).performClick();
        assertFalse(page.isFinishing());
        TextView done = page.findViewById(R.id.btn_firmware);
        assertEquals("Done", done.getText());
        done.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void versionsCompareNumberByNumber() {
        // Parts compare as numbers, so 10 beats 9 where string order would not. A missing part
        // counts as 0, making 1.1 equal 1.1.0.
        assertTrue(compareVersions("1.10.0", "1.9.9") > 0);
        assertEquals(0, compareVersions("1.1", "1.1.0"));
    }
}
