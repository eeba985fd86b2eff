/*
 * Wraps a list of location wrappers as an event; two events are equal when their lists hold equal
 * elements in the same order, and the hash comes from the list.
 */
package app.retailstore.addressselect

import app.location.model.ArrangeableLocationWrapper

class StoreListWithoutCurrentEvent

    (
    val list: List<ArrangeableLocationWrapper>

) {

    override operator fun equals(other: Any?) =

        if (other is StoreListWithoutCurrentEvent)

            list == other.list

        else false

    override fun hashCode() = list.hashCode()

    override fun toString() = "ShowListWithoutCurrentStore(list=$list)"
}
