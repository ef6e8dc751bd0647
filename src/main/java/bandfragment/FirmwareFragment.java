/*
 * Base of the firmware screens: the constructor names the shared layout, onViewCreated finds its
 * text and button and then calls the subclass's show, which fills them through showButton and
 * install. The firmware to work on travels in the fragment's arguments, put there by withFirmware
 * and read back by getFirmware.
 */
package bandfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.BandFirmwareModel;

import bandsdk.BandDevice;
import firmwareserver.FirmwareServer;

/** A firmware screen: a text and a button, hidden until shown. */
public abstract class FirmwareFragment extends Fragment {
    protected TextView tvFirmware;
    private Button btnFirmware;

    protected FirmwareFragment() {
        super(R.layout.fragment_firmware);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tvFirmware = view.findViewById(R.id.tv_firmware);
        btnFirmware = view.findViewById(R.id.btn_firmware);
        // Called last, so show can rely on both views being found.
        show();
    }

    protected abstract void show();

    protected void showButton(int textId, View.OnClickListener listener) {
        btnFirmware.setText(textId);
        btnFirmware.setOnClickListener(listener);
        btnFirmware.setVisibility(View.VISIBLE);
    }

    protected void install(String version, int textId) {
        // The band is upgraded before its version is read again, so the text shows the version it
        // reports afterwards.
        BandDevice.upgrade(version);
        btnFirmware.setVisibility(View.GONE);
        tvFirmware.setText(getString(textId, BandDevice.getFirmwareVersion()));
    }

    protected static <F extends FirmwareFragment> F withFirmware(F fragment, BandFirmwareModel firmware) {
        Bundle args = new Bundle();
        args.putParcelable("firmware", firmware);
        fragment.setArguments(args);
        return fragment;
    }

    protected BandFirmwareModel getFirmware() {
        // Throws IllegalStateException when the fragment has no arguments, i.e. was not made
        // through withFirmware.
        return requireArguments().getParcelable("firmware");
    }

    /** The newest firmware on the server for the band's model, or null. */
    static BandFirmwareModel getNewest(boolean tpUpgrade) {
        String[] firmware = FirmwareServer.getNewest(BandDevice.getModelName());
        // Index 1 of the server's array is taken as the version and index 2 as the notes.
        return firmware == null ? null : new BandFirmwareModel(firmware[1], firmware[2], tpUpgrade);
    }
}
