package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.cache.gc.DispatchClickListener
import app.ui.cart.ProductCardEntity

/**
 * The work's products in one column, one [SingleItemView] each; a click on a row hands its
 * product to [itemClickListener].
 */
class IxroRixSingleItemList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ItemClickListener {
        fun onItemClick(item: ProductCardEntity?)
    }

    var itemClickListener: ItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces the rows with one per product.
     */
    fun bindSingleItems(products: List<ProductCardEntity>, listener: ItemClickListener?) {
        itemClickListener = listener
        removeAllViews()
        products.forEach { item ->
            val row = SingleItemView(context)
            row.bind(item)
            row.setOnClickListener(DispatchClickListener(this))
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
