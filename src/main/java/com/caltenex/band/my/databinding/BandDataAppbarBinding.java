package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BandDataAppbarBinding implements ViewBinding {
    private final View rootView;
    public final AppBarLayout appbar;
    public final Toolbar toolbar;
    public final ImageView ivTitleBack;
    public final TextView tvTitle;
    public final TextView tvExpandedTitle;
    public final TextView tvEdit;

    private BandDataAppbarBinding(View rootView) {
        this.rootView = rootView;
        appbar = (AppBarLayout) rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        ivTitleBack = rootView.findViewById(R.id.iv_title_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvExpandedTitle = rootView.findViewById(R.id.tv_expanded_title);
        tvEdit = rootView.findViewById(R.id.tv_edit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BandDataAppbarBinding bind(View view) {
        return new BandDataAppbarBinding(view);
    }
}
