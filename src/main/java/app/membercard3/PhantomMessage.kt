/*
 * Immutable pair of message text and its isPhantom flag, with data-class equality.
 */
package app.membercard3

data class PhantomMessage(
    val message: String,
    val isPhantom: Boolean
)
