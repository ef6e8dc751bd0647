// Stand-in for the city-search web service (the weather provider's location search), which cannot be
// reached here. It searches a small table of real cities: a city matches when its name contains the
// typed text, case ignored. The ids are this table's own.
package citysearch;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches a fixed table of cities for rows whose name contains the text, case ignored; any name
 * contains an empty text, so an empty search returns the whole table. Each match becomes an entity
 * built from name, "name, region, country", country, latitude, longitude and id.
 */
public final class CitySearchServer {
    // name;region;country;latitude;longitude;id
    private static final String[] CITIES = {
            "Paris;Ile-de-France;France;48.8566;2.3522;1",
            "Paris;Texas;United States;33.6609;-95.5555;2",
            "Parma;Emilia-Romagna;Italy;44.8015;10.3279;3",
            "Paramaribo;Paramaribo;Suriname;5.8520;-55.2038;4",
            "London;England;United Kingdom;51.5074;-0.1278;5",
            "Berlin;Berlin;Germany;52.5200;13.4050;6",
            "Madrid;Madrid;Spain;40.4168;-3.7038;7",
            "Rome;Lazio;Italy;41.9028;12.4964;8",
            "Vienna;Vienna;Austria;48.2082;16.3738;9",
            "Amsterdam;North Holland;Netherlands;52.3676;4.9041;10",
            "Lisbon;Lisbon;Portugal;38.7223;-9.1393;11",
            "Prague;Prague;Czech Republic;50.0755;14.4378;12",
            "Moscow;Moscow;Russia;55.7558;37.6173;13",
            "Cairo;Cairo;Egypt;30.0444;31.2357;14",
            "Mumbai;Maharashtra;India;19.0760;72.8777;15",
            "Beijing;Beijing;China;39.9042;116.4074;16",
            "Shanghai;Shanghai;China;31.2304;121.4737;17",
            "Seoul;Seoul;South Korea;37.5665;126.9780;18",
            "Tokyo;Tokyo;Japan;35.6762;139.6503;19",
            "Sydney;New South Wales;Australia;-33.8688;151.2093;20",
            "New York;New York;United States;40.7128;-74.0060;21",
            "Los Angeles;California;United States;34.0522;-118.2437;22",
            "Toronto;Ontario;Canada;43.6532;-79.3832;23",
            "Mexico City;Mexico City;Mexico;19.4326;-99.1332;24",
            "Sao Paulo;Sao Paulo;Brazil;-23.5505;-46.6333;25",
    };

    private CitySearchServer() {
    }

    public static List<CitySearchEntity> search(String text) {
        List<CitySearchEntity> found = new ArrayList<>();
        for (String row : CITIES) {
            String[] c = row.split(";");
            if (c[0].toLowerCase().contains(text.toLowerCase())) {
                found.add(new CitySearchEntity(c[0], c[0] + ", " + c[1] + ", " + c[2], c[2],
                        Double.parseDouble(c[3]), Double.parseDouble(c[4]), Long.parseLong(c[5])));
            }
        }
        return found;
    }
}
