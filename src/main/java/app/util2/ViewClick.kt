package app.util2

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Sets the click listener on every view the group refers to (a Group itself takes no touches).
 */
fun Group.setClickListener(listener: View.OnClickListener?) {
    val parent = parent as? View ?: return
    referencedIds.forEach { id -> parent.findViewById<View>(id)?.setOnClickListener(listener) }
}
