/*
 * Formats a number by a DecimalFormat pattern, with a new formatter on each call.
 */
package format;

import java.text.DecimalFormat;

public class NumberFormatUtils {

    public static String format(double number, String pattern) {
        return new DecimalFormat(pattern).format(number);
    }
}
