/*
 * Event to show the progress bar, or to hide it when shouldShow is false.
 */
package app.retailstore.addressselect

data class ShowProgressBar(val shouldShow : Boolean = true)
