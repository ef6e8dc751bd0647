package bandfragment;

/** Upgrades the band to the newest firmware; the page blocks back over it. */
public class ForcedUpgradeFragment extends FirmwareUpgradeFragment {

    public static ForcedUpgradeFragment newInstance(boolean isTpUpgrade) {
        return withFirmware(new ForcedUpgradeFragment(), getNewest(isTpUpgrade));
    }
}
