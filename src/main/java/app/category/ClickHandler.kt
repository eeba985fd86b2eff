/*
 * Click listener that runs the callback on every click; types 0, 1, 2 and any other value all just
 * call it.
 */
package app.category

import android.view.View

class ClickHandler(private val callback: () -> Unit, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                callback()
            }
            1 -> {
                callback()
            }
            2 -> {
                callback()
            }
            else -> callback()
        }
    }
}
