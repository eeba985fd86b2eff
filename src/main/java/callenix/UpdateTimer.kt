/*
 * Carries the remaining countdown seconds as text for the timer label.
 */
package callenix

data class UpdateTimer(val time: String)
