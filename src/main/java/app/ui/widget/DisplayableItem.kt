/*
 * A serializable item with a name, context-dependent display text, description and hint, and
 * selectable and enabled flags.
 */
package app.ui.widget

import android.content.Context

import java.io.Serializable

interface DisplayableItem : Serializable {

    val name: String

    fun getDisplayText(context: Context): String

    fun getDescription(context: Context): String

    val isSelectable: Boolean

    val isEnabled: Boolean

    fun getHint(context: Context): String
}
