/*
 * Walks up the view tree to the nearest parent that implements LayoutChangeListener. It hands the
 * callback to that parent, or runs it directly when no such parent exists.
 */
package layout

import android.view.View
import android.view.ViewGroup

fun View.findLayoutParent(): LayoutChangeListener? = when (val viewParent = parent) {
    is LayoutChangeListener -> {
        viewParent
    }
    is View -> {
        viewParent.findLayoutParent()
    }
    else -> {
        null
    }
}

fun LayoutChangeListener?.performLayoutChange(
    layoutChange: (() -> Unit) = {},
    left: ViewGroup? = null,
    right: ViewGroup? = null
) {
    if (this != null) {
        runWithLayout(layoutChange, left, right)
    } else {
        layoutChange.invoke()
    }
}
