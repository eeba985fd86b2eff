/*
 * Event holding the message text for an error toast.
 */
package app.retailstore.addressselect

data class ShowErrorToast(val message: String)
