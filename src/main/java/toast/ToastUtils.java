/*
 * Toast helpers: show and showHint use the short duration, showWarning the long one. showHint only
 * forwards to show, so hints look the same as plain messages.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user: plain, hints and warnings.
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showHint(Context context, String hint) {
        show(context, hint);
    }

    public static void showWarning(Context context, String warning) {
        Toast.makeText(context, warning, Toast.LENGTH_LONG).show();
    }
}
