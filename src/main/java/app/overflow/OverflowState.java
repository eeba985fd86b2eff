/*
 * Mutable model for a dot page indicator. It holds one size value per page, the selected page, the
 * page geometry and the offset the indicator has scrolled to. PageChangeListener rewrites it on
 * each selection.
 */
package app.overflow;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import java.util.ArrayList;
import java.util.List;

public class OverflowState {

    public int overflowOffset;

    public List<Integer> states = new ArrayList<>();

    public int currentPage = 0;

    public int pageWidth;
    public int pageSpacing;
    public int viewportWidth;

    public IndicatorView indicatorView;

    public OverflowState(
            int pageWidth,
            int pageMarginPx,
            int width,
            IndicatorView indicatorView) {

        this.pageWidth = pageWidth;
        this.pageSpacing = pageMarginPx;
        this.viewportWidth = width;
        this.indicatorView = indicatorView;
    }

    public final boolean isValidIndex(int index, List list) {
        return index >= 0 && index < list.size();
    }

    /**
     * Both indexes must be in range, or List.set throws. The previous page shrinks to medium and
     * the selected page grows to large.
     */
    public final void updateStates(int selected, int previous) {
        states.set(previous, OverflowIndicator.sizeMedium);
        states.set(selected, OverflowIndicator.sizeLarge);
    }
}
