package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class ActivityBandStatisticsBinding implements ViewBinding {
    private final View rootView;
    public final LayoutStatisticsToolbarBinding toolbar;

    private ActivityBandStatisticsBinding(View rootView) {
        this.rootView = rootView;
        toolbar = LayoutStatisticsToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityBandStatisticsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_band_statistics, null, false));
    }

    public static ActivityBandStatisticsBinding bind(View view) {
        return new ActivityBandStatisticsBinding(view);
    }
}
