package app.overflow;

/**
 * A view that draws the page dots of an {@link OverflowState}; the state keeps it as its indicatorView.
 */
public interface IndicatorView {
}
