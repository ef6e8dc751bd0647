package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class ActivityMainBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout llEntries;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        llEntries = rootView.findViewById(R.id.ll_entries);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding(view);
    }
}
