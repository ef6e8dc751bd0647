package com.caltenex.band.my.view.activity;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.devia.R;
import com.caltenex.band.my.model.db.AppDatabase;
import com.caltenex.band.my.model.db.LocationCity;
import com.caltenex.band.my.model.db.proxy.LocationCityProxy;
import com.caltenex.band.my.model.net.CitySearchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J21: typed text lists matching cities; a picked one is stored, cancel stores none. */
@RunWith(RobolectricTestRunner.class)
public class NetCitySearchActivityTest {
    private NetCitySearchActivity page;

    private RecyclerView open(String text) {
        page = Robolectric.buildActivity(NetCitySearchActivity.class).setup().get();
        return type(text);
    }

    private RecyclerView type(String text) {
        page.<SearchView>findViewById(R.id.searchview).setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idle();
        return page.findViewById(R.id.rcv_city_list);
    }

    private LocationCity pick(RecyclerView list) {
        list.getChildAt(0).performClick();
        return new LocationCityProxy().get();
    }

    @Test
    public void typingListsMatchesAndPickingStoresTheCity() {
        assertEquals(0, open("xyz").getAdapter().getItemCount());
        assertEquals(4, type("par").getAdapter().getItemCount());
        assertEquals(0, type("").getAdapter().getItemCount());

        LocationCity city = pick(type("par"));
        assertEquals(2, city.getType());
        assertEquals("Paris", city.getCity());
        assertEquals("France", city.getCountry());
        assertEquals(48.8566, city.getLatitude(), 1e-9);
        assertEquals(2.3522, city.getLongitude(), 1e-9);
        assertEquals(1, city.getWoeid());
        assertEquals(RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());

        open("");
        page.findViewById(R.id.tv_cancel).performClick();
        assertEquals(RESULT_CANCELED, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void countryFallsBackToTheEntitysOwnOrTheWholeName() {
        assertEquals("FR", pickShown(null));
        assertEquals("Paris,France", pickShown("Paris,France"));
    }

    private String pickShown(String qualifiedName) {
        RecyclerView list = open("");
        page.showCities(List.of(new CitySearchEntity("Paris", qualifiedName, "FR", 1, 2, 3)));
        shadowOf(Looper.getMainLooper()).idle();
        return pick(list).getCountry();
    }

    @Test
    public void pickingASecondCityReplacesTheStoredOne() {
        pick(open("paris"));
        assertEquals("Parma", pick(open("parma")).getCity());
        assertEquals(1, DatabaseUtils.queryNumEntries(AppDatabase.get(), "location_city"));
    }
}
