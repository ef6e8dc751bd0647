/*
 * Drives city search: typing fills the list, picking stores the city through LocationCityProxy and
 * finishes with RESULT_OK, and cancel finishes with RESULT_CANCELED. showCities can feed entities
 * straight in, to check how the stored country is chosen.
 */
package com.caltenex.band.my.view.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;
import com.caltenex.band.my.model.net.CitySearchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** J21: search, pick and store a city. */
@RunWith(RobolectricTestRunner.class)
public class NetCitySearchActivityTest {
    private NetCitySearchActivity page;

    private RecyclerView open(String text) {
        page = Robolectric.setupActivity(NetCitySearchActivity.class);
        return type(text);
    }

    private RecyclerView type(String text) {
        // false types the query without submitting it; idling lets the list update.
        page.<SearchView>findViewById(R.id.searchview).setQuery(text, false);
        ShadowLooper.idleMainLooper();
        return page.findViewById(R.id.rcv_city_list);
    }

    private LocationCity pick(RecyclerView list) {
        list.getChildAt(0).performClick();
        // Clicks the first row, then reads back the single stored city.
        return new LocationCityProxy().get();
    }

    @Test
    public void typingListsMatchesAndPickingStoresTheCity() {
        open("par");
        // Clearing the query empties the list.
        assertEquals(0, type("").getAdapter().getItemCount());
        LocationCity city = pick(type("par"));
        assertEquals("2 France 48.8566 2.3522 1", city.getType() + " " + city.getCountry() + " "
                + city.getLatitude() + " " + city.getLongitude() + " " + city.getWoeid());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
        open("");
        page.findViewById(R.id.tv_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void countryFallsBackToTheEntitysOwnOrTheWholeName() {
        // With no qualified name, the country is the entity's own "FR". Otherwise the whole
        // qualified name is stored, as in "Paris,France".
        assertEquals("FR", pickShown(null));
        assertEquals("Paris,France", pickShown("Paris,France"));
    }

    private String pickShown(String qualifiedName) {
        RecyclerView list = open("");
        page.showCities(List.of(new CitySearchEntity("Paris", qualifiedName, "FR", 1, 2, 3)));
        ShadowLooper.idleMainLooper();
        return pick(list).getCountry();
    }

    @Test
    public void pickingASecondCityReplacesTheStoredOne() {
        pick(open("paris"));
        // A second pick replaces the first, so get returns Parma.
        assertEquals("Parma", pick(open("parma")).getCity());
    }
}
