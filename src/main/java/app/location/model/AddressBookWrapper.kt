package app.location.model

/**
 * One address of the member's address book.
 */
data class AddressBookWrapper(
    val id: Long,
    val fullAddress: String,
    val tag: String,
    val note: String
) {
    val addressBookId: Long
        get() = id

    val address: String
        get() = fullAddress
}
