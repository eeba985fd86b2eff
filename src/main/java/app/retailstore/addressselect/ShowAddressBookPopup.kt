/*
 * Event for showing the address book popup, carrying a Long id.
 */
package app.retailstore.addressselect

data class ShowAddressBookPopup(val id: Long)
