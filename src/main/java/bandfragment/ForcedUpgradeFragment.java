/*
 * Runs the upgrade screen with the newest firmware from the server as its argument, then adds a
 * Done button.
 */
package bandfragment;

import com.caltenex.band.devia.R;

/** Upgrades the band to the newest firmware; the page blocks back over it, so Done closes the page. */
public class ForcedUpgradeFragment extends FirmwareUpgradeFragment {

    public static ForcedUpgradeFragment newInstance(boolean isTpUpgrade) {
        return withFirmware(new ForcedUpgradeFragment(), getNewest(isTpUpgrade));
    }

    @Override
    protected void show() {
        super.show();
        // Comes after super.show, whose install hides the button, so it shows again as Done.
        showButton(R.string.dialog_finished, v -> requireActivity().finish());
    }
}
