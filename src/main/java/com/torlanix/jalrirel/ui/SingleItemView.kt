package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.cart.ProductCardEntity

/**
 * One product row of [IxroRixSingleItemList]: its name and price; [data] is the product it shows.
 */
class SingleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nameView = TextView(context)
    private val priceView = TextView(context)

    /**
     * Null until a product is bound.
     */
    var data: ProductCardEntity? = null

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(priceView)
    }

    fun bind(item: ProductCardEntity) {
        data = item
        nameView.text = item.title
        priceView.text = item.price.toPlainString()
    }
}
