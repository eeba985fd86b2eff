/*
 * When the toolbox dialog closes, sets the pin and box buttons' visibility from flags fixed when
 * the listener is built.
 */
package jalbevik.listener

import android.content.DialogInterface
import android.view.View
import com.torlanix.jalbevik.view.JalbeVik

internal class ToolboxDismissListener(private val toolbox: JalbeVik, private val pinButtonVisibility: Boolean, private val boxButtonVisibility: Boolean) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // False maps to GONE, not INVISIBLE, so a hidden button takes no layout space.
        toolbox.pinButton.visibility = if ( pinButtonVisibility) View.VISIBLE else View.GONE
        toolbox.boxButton.visibility = if ( boxButtonVisibility ) View.VISIBLE else View.GONE
    }
}
