/*
 * Payment row where expanding shows the whole description instead of the extra content panel, and
 * collapsing trims the description back to a single line.
 */
package paylater.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DescriptionPaymentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_ATTR) : PaymentExpandableView(context, null, defStyleAttr) {
    override fun collapse() {
        super.collapse()
        descriptionText.maxLines = 1
    }

    override fun expand() {
        super.expand()
        // The base expand() has just shown this panel, so hiding it afterwards leaves only the
        // full description visible.
        expandableContent.visibility = View.GONE
        descriptionText.maxLines = Int.MAX_VALUE
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
