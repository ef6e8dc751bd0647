/*
 * Lets the user type a city name, shows matching cities from a presenter search in a list, and
 * saves the tapped city as the stored location before returning RESULT_OK. Each text change goes
 * through onSearchTextChanged to the presenter, which answers through showCities; the results
 * replace the adapter's data. A tap reads the entity at that row, writes it into the LocationCity
 * record kept by LocationCityProxy, and finishes. The presenter's pause, resume and destroy follow
 * the activity's lifecycle.
 */
package com.caltenex.band.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mvpview.CitySearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;
import com.caltenex.band.my.model.net.CitySearchEntity;
import com.caltenex.band.my.view.adapter.NetCitySearchAdapter;

import logging.Logger;

import java.util.List;

import presentation.CitySearchPresenter;

import statusbar.StatusBarHelper;

/**
 * 注意：city 实际使用键入文本搜索返回的城市名
 */
public class NetCitySearchActivity extends AppCompatActivity implements CitySearchView,
        OnItemClickListener {

    @BindView(R.id.searchview)
    SearchView searchview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.rcv_city_list)
    RecyclerView rcvCityList;

    /**
     * Receives this activity as its view in onCreate; search results come back through showCities.
     */
    private CitySearchPresenter presenter = new CitySearchPresenter();
    private NetCitySearchAdapter adapter = new NetCitySearchAdapter();

    /**
     * The intent carries no extras; a caller can check for RESULT_OK, which only onItemClick sets.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, NetCitySearchActivity.class);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        // Must run before initCityList and initSearchView, which dereference the bound rcvCityList
        // and searchview fields.
        ButterKnife.bind(this);

        // Set before the search listener is installed, so any search the presenter answers has a
        // view to call showCities on.
        presenter.setView(this);

        StatusBarHelper.setColor(this, Color.BLACK);
        StatusBarHelper.applyStyle(this);

        initCityList();
        initSearchView();

        // white text for the search input
        SearchView.SearchAutoComplete searchAutoComplete
                = searchview.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the saved entity is the one shown on
        // that row when it was tapped; it is saved before the result is set and the page closes.
        saveSelectedCity((CitySearchEntity) adapter.getData().get(position));
        // Cancelling through tvCancel finishes without setting a result, so only a chosen city
        // reports RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    private void initCityList() {
        rcvCityList.setLayoutManager(new LinearLayoutManager(this));
        rcvCityList.setHasFixedSize(true);
        rcvCityList.setAdapter(adapter);
        // Row taps are handled by this activity's onItemClick.
        adapter.setOnItemClickListener(this);
    }

    private void initSearchView() {
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; searching is
                // driven by text changes instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every change of the text, so each keystroke starts a new search.
                onSearchTextChanged(newText);
                return false;
            }


        });
    }

    @Override
    public void showCities(List<CitySearchEntity> searchCities) {
        // The whole list is replaced by the latest results.
        adapter.setNewInstance(searchCities);
    }

    /**
     * 搜索文本改变时加载当前搜索文本相关的城市信息
     *
     * @param searchText 当前搜索的文本
     */
    private void onSearchTextChanged(String searchText) {
        Logger.debug("city: " + searchText);
        // Empty or null text clears the list instead of searching, so erasing the box empties the
        // results.
        if (TextUtils.isEmpty(searchText)) {
            adapter.setNewInstance(null);
        } else {
            presenter.search(searchText);
            // The adapter gets the same text that was just sent to the presenter.
            adapter.setKeyword(searchText);
        }
    }

    /**
     * 保存选中的城市
     */
    private void saveSelectedCity(CitySearchEntity citySearchEntity) {
        LocationCityProxy cityDBProxy = new LocationCityProxy();
        // An existing stored record is reused and updated; a new LocationCity is created only when
        // none is stored.
        LocationCity locationCity = cityDBProxy.get();
        if (locationCity == null) {
            locationCity = new LocationCity();
        }
        // Every city chosen on this page is stored with type 2.
        locationCity.setType(2);
        locationCity.setCity(citySearchEntity.getCity());
        // The country comes from the last part of the qualified name, falling back to the entity's
        // own country field.
        String country = extractCountry(citySearchEntity.getQualifiedName(), citySearchEntity.getCountry());
        locationCity.setCountry(country);
        locationCity.setLatitude(citySearchEntity.getLat());
        locationCity.setLongitude(citySearchEntity.getLon());
        locationCity.setWoeid(citySearchEntity.getWoeid());
        cityDBProxy.insert(locationCity);
    }

    /**
     * 从 Qualified Name 提取国家名称(e.g. "Paris, Ile-de-France, France")
     */
    private String extractCountry(String qualifiedName, String defaultCountry) {
        String country = null;

        if (!TextUtils.isEmpty(qualifiedName)) {
            // Splits on comma plus space: "Paris, Ile-de-France, France" gives three parts and the
            // last, "France", is taken. A name without ", " stays one part, so the whole name
            // becomes the country.
            String[] split = qualifiedName.split(", ");
            if (split != null && split.length > 0) {
                country = split[split.length - 1];
            }
        }
        // The fallback is used when qualifiedName is null or empty, or when its last part is
        // empty.
        if (!TextUtils.isEmpty(country)) {
            return country;
        }
        return defaultCountry;
    }
}
