/*
 * Fixes the status-bar text style whatever the bar colour, through
 * StatusBarHelper.setLightStatusBar: true gives dark text, false gives light text.
 */
package statusbar;

import android.app.Activity;

/**
 * The two status-bar text styles a data screen chooses between from the status-text config.
 */
public class StatusBarStyle {

    /**
     * The configured style: dark text, for the light data screens.
     */
    public static void applyConfiguredTextStyle(Activity activity) {
        StatusBarHelper.setLightStatusBar(activity, true);
    }

    /**
     * The default style: light text.
     */
    public static void applyDefaultTextStyle(Activity activity) {
        StatusBarHelper.setLightStatusBar(activity, false);
    }
}
