/*
 * Shows the view for true and sets it GONE for false; any non-Boolean argument throws on the cast.
 */
package telremex

import android.view.View

class VisibilityLambda(private val view: View) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val clickable = it as Boolean
        if (clickable) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }
}
