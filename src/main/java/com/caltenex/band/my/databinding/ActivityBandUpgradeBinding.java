package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class ActivityBandUpgradeBinding implements ViewBinding {
    private final View rootView;
    public final BandDataAppbarBinding bandDataAppbar;

    private ActivityBandUpgradeBinding(View rootView) {
        this.rootView = rootView;
        bandDataAppbar = BandDataAppbarBinding.bind(rootView.findViewById(R.id.band_data_appbar));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityBandUpgradeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_band_upgrade, null, false));
    }

    public static ActivityBandUpgradeBinding bind(View view) {
        return new ActivityBandUpgradeBinding(view);
    }
}
