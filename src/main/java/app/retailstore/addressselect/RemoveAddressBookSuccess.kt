/*
 * Event carrying the id of a deleted address book; two events are equal when their ids match, and
 * hash from it.
 */
package app.retailstore.addressselect

class RemoveAddressBookSuccess

    (
    val addressBookId: Long

) {

    override operator fun equals(other: Any?) =

        if (other is RemoveAddressBookSuccess)

            addressBookId == other.addressBookId

        else false

    override fun hashCode() = addressBookId.hashCode()

    override fun toString() = "RemoveAddressBookSuccess(id=$addressBookId)"

}
