/*
 * Sets the status-bar colour and picks the text style from that colour, both through the
 * activity's window. applyStyle reads back the colour already set, so setColor must run first.
 */
package statusbar;

import android.app.Activity;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Colours the status bar and picks its text style to stay readable on that colour.
 */
public class StatusBarHelper {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Dark status-bar text on a light bar, light text on a dark one.
     */
    public static void applyStyle(Activity activity) {
        int color = activity.getWindow().getStatusBarColor();
        // Luminance above 0.5 counts as light and asks for dark icons: white (1.0) gives true,
        // black (0.0) false, and mid grey 0x808080 (about 0.22) false.
        setLightStatusBar(activity, ColorUtils.calculateLuminance(color) > 0.5);
    }

    /**
     * Package-private so StatusBarStyle can force a style regardless of the bar colour.
     */
    static void setLightStatusBar(Activity activity, boolean light) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }
}
