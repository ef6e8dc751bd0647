package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class LayoutStatisticsToolbarBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final TextView tvToolbarTitle;

    private LayoutStatisticsToolbarBinding(View rootView) {
        toolbar = (Toolbar) rootView;
        tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
    }

    @Override
    public View getRoot() {
        return toolbar;
    }

    public static LayoutStatisticsToolbarBinding bind(View view) {
        return new LayoutStatisticsToolbarBinding(view);
    }
}
