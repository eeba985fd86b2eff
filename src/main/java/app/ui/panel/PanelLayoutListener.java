/*
 * Puts a panel in its collapsed position after contentView's first layout, when its height is
 * known. It unregisters itself from contentView so it runs only once, shifts contentView and
 * bottomView up by that height, and sets bottomView's bottom margin to minus it; a 300 px content
 * height gives -300 for all three.
 */
package app.ui.panel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PanelLayoutListener implements View.OnLayoutChangeListener {

    public final CollapsiblePanel panel;

    public PanelLayoutListener(CollapsiblePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onLayoutChange(View view, int l, int t, int r, int b, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        panel.contentView.removeOnLayoutChangeListener(this);
        panel.contentView.setTranslationY(-panel.contentView.getHeight());
        panel.bottomView.setTranslationY(-panel.contentView.getHeight());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) panel.bottomView.getLayoutParams();
        layoutParams.bottomMargin = -panel.contentView.getHeight();
        panel.bottomView.setLayoutParams(layoutParams);
    }
}
