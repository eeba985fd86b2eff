/*
 * Orders location wrappers by their selected value, largest first, by passing the two wrappers to
 * compareValues in swapped order; equal values give 0.
 */
package app.retailstore.addressselect

import app.location.model.ArrangeableLocationWrapper
import kotlin.comparisons.compareValues

class StoreComparator : Comparator<ArrangeableLocationWrapper> {
    // Descending order of selected
    override fun compare(wrapper1: ArrangeableLocationWrapper, wrapper2: ArrangeableLocationWrapper): Int {
        return compareValues(wrapper2.selected, wrapper1.selected)
    }
}
