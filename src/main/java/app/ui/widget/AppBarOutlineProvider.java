package app.ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of an app bar: the whole rectangle of the bar, so its elevation shadow falls along the
 * bar's bottom edge.
 */
public class AppBarOutlineProvider extends ViewOutlineProvider {
    public final View appBar;

    public AppBarOutlineProvider(View appBar) {
        this.appBar = appBar;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
    }
}
