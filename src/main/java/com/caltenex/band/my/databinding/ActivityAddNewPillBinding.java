package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.devia.R;

public final class ActivityAddNewPillBinding implements ViewBinding {
    private final View rootView;
    public final EditText etPillName;
    public final TextView tvPillTime;
    public final Button btnSavePill;

    private ActivityAddNewPillBinding(View rootView) {
        this.rootView = rootView;
        etPillName = rootView.findViewById(R.id.et_pill_name);
        tvPillTime = rootView.findViewById(R.id.tv_pill_time);
        btnSavePill = rootView.findViewById(R.id.btn_save_pill);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddNewPillBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_add_new_pill, null, false));
    }

    public static ActivityAddNewPillBinding bind(View view) {
        return new ActivityAddNewPillBinding(view);
    }
}
