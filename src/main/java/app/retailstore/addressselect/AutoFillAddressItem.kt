/*
 * Wraps one address string as a list item; two items are equal when their strings are equal.
 */
package app.retailstore.addressselect

class AutoFillAddressItem(override val data: String): ListItem<String> {

    override operator fun equals(other: Any?) =

        if (other is AutoFillAddressItem) data == other.data

        else false

    override fun hashCode() = data.hashCode()

    override fun toString() = "AutoFillAddressItem(data=$data)"

}
