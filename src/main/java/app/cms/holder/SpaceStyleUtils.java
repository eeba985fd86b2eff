/*
 * Paints a view's background from a CMS space's color string; both banner holders call this before
 * setting padding.
 */
package app.cms.holder;

import android.graphics.Color;
import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;

public final class SpaceStyleUtils {

    /**
     * A missing or unparseable color string falls back to white.
     */
    public static void applyBackgroundColor(CmsSpaceInfo space, View view) {
        String backgroundColor = space.getBackgroundColor();
        int color;
        try {
            color = Color.parseColor(backgroundColor);
        } catch (RuntimeException e) {
            color = Color.WHITE;
        }
        view.setBackgroundColor(color);
    }

}
