/*
 * Writes a colour resource as a "#AARRGGBB" string whose alpha is given as hex text.
 */
package uiutil;

import android.content.Context;

public final class ColorHexHelper {
    /** The colour as "#AARRGGBB" with the given alpha ("19" is 10 %). */
    public static String getColorWithAlpha(int colorRes, Context context, String alphaHex) {
        // The 0xFFFFFF mask drops the resource's own alpha, so 0xFF00FF00 with "19" gives
        // "#1900FF00".
        return String.format("#%s%06X", alphaHex, context.getColor(colorRes) & 0xFFFFFF);
    }
}
