/*
 * Event carrying a list of location wrappers; equality and hash come from the list, so events with
 * equal elements in the same order match.
 */
package app.retailstore.addressselect

import app.location.model.ArrangeableLocationWrapper

class StoreListEvent

    (
    val list: List<ArrangeableLocationWrapper>

) {

    override operator fun equals(other: Any?) =

        if (other is StoreListEvent) list == other.list

        else false

    override fun hashCode() = list.hashCode()

    override fun toString() = "ShowList(list=$list)"
}
