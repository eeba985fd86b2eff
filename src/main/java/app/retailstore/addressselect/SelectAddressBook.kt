/*
 * Event carrying the address book entry the user picked.
 */
package app.retailstore.addressselect

import app.location.model.AddressBookWrapper

data class SelectAddressBook(val wrapper: AddressBookWrapper)
