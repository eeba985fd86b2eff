/*
 * Puts the down icon text on the footer's sheet icon; the footer calls it when the sheet expands.
 */
package app.cache.ec

import com.torlanix.R

class ArrowDownLambda(private val owner: ShippingFooterView) : () -> Unit {
    override fun invoke() {
        owner.openSheetIcon.setText(R.string.icon_common_down)
    }
}
