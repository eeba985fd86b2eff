/*
 * Immutable value holding a CalleNixWrapper; equality compares that field.
 */
package app.resources8

import com.torlanix.callenix.CalleNixWrapper

data class ShowAd(
    val calleNixWrapper: CalleNixWrapper
)
