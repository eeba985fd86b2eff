package app.salepage.filter

/**
 * Contract between the sale page list screen and its filter sheet: the filter sheet reaches the
 * list's presenter through [View] (see SalePageFilterCallback.filterView).
 */
interface TelreMexContract {
    /**
     * The side that loads the list the filter applies to.
     */
    interface View
}
