/*
 * Keeps a dot indicator in step with a ViewPager by updating the dot sizes held in the indicator's
 * OverflowState on each selection. With more than five dots, it reshapes the dots around the
 * selection into a tapering run and scrolls the indicator toward the selection. Direction comes
 * from comparing the new position with the last one handled. animateRadii then draws the new
 * sizes.
 */
package app.overflow;

import androidx.viewpager.widget.ViewPager;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;

import app.favorite2.CountableItems;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Position handled on the previous call, starting at 0. It decides whether a selection moves
     * forward or backward.
     */
    public int lastPosition;
    public OverflowIndicator indicator;
    public ViewPager viewPager;

    public PageChangeListener(OverflowIndicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        if (viewPager.getAdapter() instanceof CountableItems) {
            final int dataItemsCount = ((CountableItems) viewPager.getAdapter()).getSelectionIndex();
            // For a CountableItems adapter, the pager position is reduced modulo
            // getSelectionIndex(). For example, position 12 with a value of 5 maps to dot 2.
            position = position % dataItemsCount;
        }

        if (lastPosition == position) {
            return;
        }

        OverflowState state = indicator.dotData;

        if (lastPosition < position) {
            if (state.isValidIndex(position, state.states)) {
                int previousPage = state.currentPage;
                state.currentPage = position;
                state.updateStates(position, previousPage);

                if (state.states.size() > 5) {
                    boolean shifted;
                    // There is no shift when the jump is under five and either the selection is
                    // among the first four dots or the four dots behind it are not all medium.
                    // Otherwise the run shifts. A shift needs the selection at index 4 or later,
                    // so index currentPage - 4 exists.
                    if (Math.abs(state.currentPage - previousPage) < 5
                            && (state.currentPage <= 3
                                || state.states.get(state.currentPage - 1).intValue() != OverflowIndicator.sizeMedium
                                || state.states.get(state.currentPage - 2).intValue() != OverflowIndicator.sizeMedium
                                || state.states.get(state.currentPage - 3).intValue() != OverflowIndicator.sizeMedium
                                || state.states.get(state.currentPage - 4).intValue() != OverflowIndicator.sizeMedium)) {
                        state.states.set(previousPage, OverflowIndicator.sizeMedium);
                        shifted = false;
                    } else {
                        // Shift the run of dots so that it trails behind the selection
                        state.states.set(state.currentPage - 1, OverflowIndicator.sizeMedium);
                        state.states.set(state.currentPage - 2, OverflowIndicator.sizeMedium);
                        state.states.set(state.currentPage - 3, OverflowIndicator.sizeMedium);
                        state.states.set(state.currentPage - 4, OverflowIndicator.sizeSmall);

                        // Dots further back collapse: the fifth dot behind becomes tiny and every
                        // earlier dot becomes zero.
                        if (state.currentPage - 5 >= 0) {

                            state.states.set(state.currentPage - 5, OverflowIndicator.sizeTiny);

                            for (int i = state.currentPage - 6; i >= 0; i--) {
                                state.states.set(i, OverflowIndicator.sizeZero);
                            }
                        }
                        shifted = true;
                    }

                    boolean shouldScroll;

                    // A following dot smaller than tiny is raised to tiny, which forces a scroll
                    // even when nothing shifted.
                    if (state.isValidIndex(state.currentPage + 1, state.states)
                            && state.states.get(state.currentPage + 1).intValue() < OverflowIndicator.sizeTiny) {

                        state.states.set(state.currentPage + 1, OverflowIndicator.sizeTiny);
                        shouldScroll = true;
                    } else {
                        shouldScroll = shifted;
                    }

                    if (shouldScroll) {
                        // With pageWidth 20, spacing 10 and page 8 the target is 240. A viewport
                        // of 200 then gives an overflowOffset of 40. A target within the viewport
                        // causes no scroll.
                        int to = (state.pageWidth + state.pageSpacing) * state.currentPage;
                        if (to > state.viewportWidth) {

                            state.overflowOffset = to - state.viewportWidth;
                            ((OverflowIndicator) state.indicatorView).animateScrollTo(state.overflowOffset);
                        }
                    }
                }
            }
        } else {
            if (state.isValidIndex(position, state.states)) {
                int previousPage = state.currentPage;
                state.currentPage = position;
                state.updateStates(position, previousPage);

                if (state.states.size() > 5) {
                    boolean shifted;
                    // This mirrors the forward case: there is no shift when the jump is under five
                    // and either the selection is among the last four dots or the four dots ahead
                    // are not all medium. A shift therefore guarantees that index currentPage + 4
                    // exists.
                    if (Math.abs(state.currentPage - previousPage) < 5
                            && (state.currentPage >= state.states.size() - 4
                                || state.states.get(state.currentPage + 1).intValue() != OverflowIndicator.sizeMedium
                                || state.states.get(state.currentPage + 2).intValue() != OverflowIndicator.sizeMedium
                                || state.states.get(state.currentPage + 3).intValue() != OverflowIndicator.sizeMedium
                                || state.states.get(state.currentPage + 4).intValue() != OverflowIndicator.sizeMedium)) {
                        state.states.set(previousPage, OverflowIndicator.sizeMedium);
                        shifted = false;
                    } else {
                        // Shift the run of dots so that it leads ahead of the selection
                        state.states.set(state.currentPage + 1, OverflowIndicator.sizeMedium);
                        state.states.set(state.currentPage + 2, OverflowIndicator.sizeMedium);
                        state.states.set(state.currentPage + 3, OverflowIndicator.sizeMedium);
                        state.states.set(state.currentPage + 4, OverflowIndicator.sizeSmall);

                        // Here the tiny dot's index is checked against the list size, and every
                        // dot past it is zeroed.
                        if (state.isValidIndex(state.currentPage + 5, state.states)) {

                            state.states.set(state.currentPage + 5, OverflowIndicator.sizeTiny);

                            for (int i = state.currentPage + 6; i < state.states.size(); i++) {
                                state.states.set(i, OverflowIndicator.sizeZero);
                            }
                        }
                        shifted = true;
                    }

                    boolean shouldScroll;
                    if (state.isValidIndex(state.currentPage - 1, state.states)
                            && state.states.get(state.currentPage - 1).intValue() < OverflowIndicator.sizeTiny) {

                        state.states.set(state.currentPage - 1, OverflowIndicator.sizeTiny);
                        shouldScroll = true;
                    } else {
                        shouldScroll = shifted;
                    }

                    if (shouldScroll) {
                        int to = (state.pageWidth + state.pageSpacing) * state.currentPage;
                        // The indicator scrolls back only when the selected dot starts before the
                        // current offset. For example, an offset of 40, page 1 and a 30-pixel
                        // stride give a new offset of 30.
                        if (to < state.overflowOffset) {
                            state.overflowOffset = to;
                            ((OverflowIndicator) state.indicatorView).animateScrollTo(to);
                        }
                    }
                }
            }
        }

        // This runs for every new position, including one outside the state's list, which leaves
        // the sizes unchanged.
        indicator.animateRadii();

        this.lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
