/*
 * Binds city search results to rows. The typed keyword, set before rows are bound, is found
 * case-insensitively in the city name and coloured with the accent colour. The qualified name is
 * shown below.
 */
package com.caltenex.band.my.view.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.net.CitySearchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * City search rows: the city name with the typed text marked, and its qualified name.
 */
public class NetCitySearchAdapter extends BaseQuickAdapter<CitySearchEntity, BaseViewHolder> {
    private String keyword = "";

    public NetCitySearchAdapter() {
        super(R.layout.item_city_search);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, CitySearchEntity item) {
        SpannableString city = new SpannableString(item.getCity());
        // Both sides are lower-cased, e.g. keyword "par" in "Paris" gives start 0 and colours
        // characters 0 to 3. An empty keyword matches at 0 with a zero-length span.
        int start = item.getCity().toLowerCase().indexOf(keyword.toLowerCase());
        // No match leaves the name uncoloured.
        if (start >= 0) {
            city.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.accent)),
                    start, start + keyword.length(), 0);
        }
        holder.setText(R.id.tv_city, city).setText(R.id.tv_qualified_name, item.getQualifiedName());
    }
}
