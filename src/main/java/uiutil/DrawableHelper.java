/*
 * Drawable helpers: one loads a bitmap resource at a fixed pixel size, the other applies a colour
 * state list as the tint.
 */
package uiutil;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableHelper {
    /**
     * Decodes the full-size bitmap, then makes a filtered copy at width × height. Both must be
     * positive, or createScaledBitmap throws.
     */
    public static Drawable getScaledDrawable(int resId, Resources resources, int width, int height) {
        return new BitmapDrawable(resources,
                Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, resId), width, height, true));
    }

    /**
     * The tint changes the drawable passed in, so every view sharing it shows the change.
     */
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
