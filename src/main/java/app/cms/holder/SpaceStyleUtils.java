package app.cms.holder;

import android.graphics.Color;
import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;

public final class SpaceStyleUtils {

    /**
     * The color string must be parseable, or parseColor throws IllegalArgumentException.
     */
    public static void applyBackgroundColor(CmsSpaceInfo space, View view) {
        String backgroundColor = space.getBackgroundColor();
        int color = Color.parseColor(backgroundColor);
        view.setBackgroundColor(color);
    }

}
