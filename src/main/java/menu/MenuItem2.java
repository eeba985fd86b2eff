/*
 * Describes a menu entry by icon resource, title, background drawable and integer id.
 */
package menu;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public interface MenuItem2 {
    @DrawableRes
    int getIcon();

    String getTitle();

    Drawable getBackground();

    int getId();
}
