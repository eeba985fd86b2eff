/*
 * Event payload that toggles the map's progress bar and shows it by default.
 */
package app.storepickup

internal data class ShowProgressBar(val shouldShow: Boolean = true)
