/*
 * Screen side of the city search: receives the matching cities to list.
 */
package mvpview;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.List;

public interface CitySearchView {
    void showCities(List<CitySearchEntity> searchCities);
}
