/*
 * Converts dp to whole pixels by the screen density, rounding to nearest, e.g. 10 dp at 2.75 gives
 * 28 px.
 */
package uiutil;

import android.content.Context;

public final class DensityHelper {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
