/*
 * Passes the text to CitySearchServer.search and hands the returned list straight to the view.
 * search returns the list directly, so the lookup runs on the calling thread.
 */
package presentation;

import citysearch.CitySearchServer;
import mvpview.CitySearchView;

/**
 * Asks the city-search service for the cities matching the typed text and shows them.
 */
public class CitySearchPresenter extends BasePresenter<CitySearchView> {

    public void search(String text) {
        view.showCities(CitySearchServer.search(text));
    }
}
