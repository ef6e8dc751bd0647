/*
 * Fills the fever-grade text with the three thresholds in the chosen unit. Celsius uses scale 1
 * and offset 0, leaving them unchanged.
 */
package tempformat;

import android.content.Context;

import com.caltenex.band.devia.R;

public final class TempTextFormatter {
    /** Low fever from 37.3 °C, moderate from 38.1, high from 39.1; in °F or °C. */
    public static String getFeverGradeText(Context context, boolean isFahrenheit) {
        // Fahrenheit is °C × 1.8 + 32, e.g. 37.3 gives 99.14 and 39.1 gives 102.38.
        float scale = isFahrenheit ? 1.8f : 1, offset = isFahrenheit ? 32 : 0;
        return context.getString(R.string.fever_grade_text, 37.3f * scale + offset, 38.1f * scale + offset,
                39.1f * scale + offset, isFahrenheit ? "°F" : "°C");
    }
}
