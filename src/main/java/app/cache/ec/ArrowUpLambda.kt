package app.cache.ec

import app.resources6.StringResourceIds

/**
 * Sets the sheet toggle icon to the upward glyph.
 */
class ArrowUpLambda(private val owner: ShippingFooterView) : () -> Unit {
    override fun invoke() {
        owner.openSheetIcon.setText(StringResourceIds.icon_common_top)
    }
}
