/*
 * Reports whether coarse location is granted, checked against the app-wide context from
 * App.getContext(). It returns true only for PERMISSION_GRANTED.
 */
package utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.caltenex.band.my.App;

public class LocationUtils {

    /**
     * Whether the app may read the location (for the weather of the place the user is in).
     */
    public static boolean checkLocationPermission() {
        return ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
