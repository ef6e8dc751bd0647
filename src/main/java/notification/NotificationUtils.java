/*
 * Helpers around the app's notification listener access. The check looks for this app's package
 * among the packages granted listener access, and the other helper opens the system screen where
 * access is granted.
 */
package notification;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    public static boolean isNotificationAccessEnabled(Context context) {
        // True only when the app's own package name is in the enabled listener list.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void openNotificationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }
}
