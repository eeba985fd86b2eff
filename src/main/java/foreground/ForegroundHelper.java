package foreground;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Holds the foreground drawable of a view that draws one over its content (ForegroundImageView,
 * ForegroundRelativeLayout). The drawable calls back into the view, so its invalidations and
 * animations redraw the view.
 */
public class ForegroundHelper {
    public Drawable foreground;

    public ForegroundHelper(Drawable foreground) {
        this.foreground = foreground;
    }

    /**
     * A null drawable gives a helper without a foreground.
     */
    public static ForegroundHelper create(Drawable foreground, View view) {
        if (foreground != null) {
            foreground.setCallback(view);
        }
        return new ForegroundHelper(foreground);
    }
}
