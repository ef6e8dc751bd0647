// Stand-in for the maker's chart marker (not served): the text over a bar, its value.
package com.moyoung.common.view.chart.marker;

import android.content.Context;

import java.util.List;

public class TempMarkerView {
    private final List<Float> values;

    public TempMarkerView(Context context, List<Float> values) {
        this.values = values;
    }

    public String getText(int index) {
        return values.get(index) == 0 ? "" : String.format("%.1f", values.get(index));
    }
}
