/*
 * Connects NetCitySearchActivity's four bound view fields to views looked up in a source view and
 * sends clicks on the cancel view to onCancelClicked; unbind undoes this. Each required lookup
 * throws, naming the field, when the id is missing or the view has the wrong type.
 */
package com.caltenex.band.my.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.devia.R;

public class NetCitySearchActivity_ViewBinding implements Unbinder {
    private NetCitySearchActivity activity;

    /**
     * Held only so unbind can remove the click listener it installed.
     */
    private View cancelView;

    public NetCitySearchActivity_ViewBinding(NetCitySearchActivity activity, View source) {
        this.activity = activity;
        activity.searchview = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'searchview'", SearchView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancelClicked'");
        activity.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps calls
        // onCancelClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCancelClicked();
            }
        });
        activity.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
        activity.rcvCityList = Utils.findRequiredViewAsType(source, R.id.rcv_city_list, "field 'rcvCityList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NetCitySearchActivity target = activity;
        // A second unbind throws, because the activity reference is cleared right after this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.searchview = null;
        target.tvCancel = null;
        target.llSearchView = null;
        target.rcvCityList = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
