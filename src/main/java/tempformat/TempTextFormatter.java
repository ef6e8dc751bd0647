package tempformat;

import android.content.Context;

import com.caltenex.band.devia.R;

public final class TempTextFormatter {
    /** Fever grades in °F or °C: low fever from 37.3 °C, moderate from 38.1, high from 39.1. */
    public static String getFeverGradeText(Context context, boolean isFahrenheit) {
        String[] grades = new String[3];
        float[] celsius = {37.3f, 38.1f, 39.1f};
        for (int i = 0; i < 3; i++) {
            grades[i] = isFahrenheit ? String.format("%.1f°F", celsius[i] * 9 / 5 + 32) : String.format("%.1f°C", celsius[i]);
        }
        return context.getString(R.string.fever_grade_text, (Object[]) grades);
    }
}
