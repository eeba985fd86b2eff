/*
 * Builds one back-in-stock alert row by inflating its layout into itself. It exposes the child
 * views as public fields so an adapter can fill them. Images load through ImageLoader, and
 * ActionHelper restyles the add-to-cart button.
 */
package com.torlanix.trace.backinstock.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.ImageLoader
import com.torlanix.R
import com.torlanix.ui.AddShoppingCartButton
import theme.ThemeManager

/**
 * One back-in-stock alert: image, title, SKU name, price, subscribed time, a sold-out label, and
 * the add-to-cart and delete actions.
 */
class BackInStockCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Kotlin runs init blocks and property initializers in source order. This block must stay
     * above the findViewById fields, or they would look up views before the layout exists.
     */
    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's children are added straight into this vertical
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.back_in_stock_card_view, this, true)
    }

    val contentView: View = findViewById(R.id.back_in_stock_card_content)
    val imageView: ImageView = findViewById(R.id.back_in_stock_card_image)
    val titleView: TextView = findViewById(R.id.back_in_stock_card_title)
    val skuNameView: TextView = findViewById(R.id.back_in_stock_card_sku_name)
    val priceView: TextView = findViewById(R.id.back_in_stock_card_price)
    val subscribedTimeView: TextView = findViewById(R.id.back_in_stock_card_subscribed_time)
    val soldOutView: TextView = findViewById(R.id.back_in_stock_card_sold_out)
    val deleteView: TextView = findViewById(R.id.back_in_stock_card_delete)
    val addButton: AddShoppingCartButton = findViewById(R.id.back_in_stock_card_add_cart)

    /** Gives the add-to-cart button back its normal, themed look after a sold-out row. */
    val actionHelper = ActionHelper()

    /**
     * Loading goes through the shared ImageLoader instance for this view's context.
     */
    fun setImage(url: String?) {
        ImageLoader.getInstance(context).loadImage(url, imageView)
    }

    class ActionHelper {
        /**
         * The red text colour is set first, and then ThemeManager's button theme is applied on top
         * of it.
         */
        fun applyEnabledStyle(button: Button) {
            button.setTextColor(button.context.getColor(R.color.cms_color_regularRed))
            ThemeManager.getInstance().applyButtonTheme(button)
        }
    }
}
