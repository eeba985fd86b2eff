package com.torlanix.product.sku

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.torlanix.ui.AutoPlaceView

/**
 * The SKU spec picker: one AutoPlaceView row of spec buttons per property.
 */
class SkuSpecView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        /**
         * A spec button of [row] was tapped: its tag becomes the row's choice, and the row (and the
         * rows after it) refresh their selection.
         */
        @JvmStatic
        fun onSpecValueClick(specView: SkuSpecView, row: AutoPlaceView, view: View) {
            // A disabled (sold out, hidden) button keeps the current choice.
            if (!view.isEnabled || view.tag == null) return
            row.setPropName(view.tag.toString())
            row.setClicked(true)
            row.updateSelection()
        }
    }
}
