/*
 * Lets callers get a context, its resources, a logo drawable and a label from one implementing
 * object.
 */
package app.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface ResourceSource {
    Resources getResources();
    Drawable getLogoDrawable();
    Context getContext();

    String getLabel();
}
