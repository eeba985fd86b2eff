/*
 * Holds one basket row's views, each looked up once by ID when the holder is built, plus the
 * basket listener that BasketItemClickListener calls. Group flag, hint line and group name views
 * sit alongside the item's picture, delete icon, price, quantity controls, SKU and title.
 */
package app.promotion.basket2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources7.ViewIds
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout

class BasketItemViewHolder(
        view: View,
        val mListener: PromotionBasketLayout.BasketListener
) : RecyclerView.ViewHolder(view) {
    /**
     * Starts at 0; BasketItemClickListener passes it to onOverMaxQty when the plus icon is
     * inactive.
     */
    var pendingQty = 0
    val picImage = view.findViewById<ImageView>(ViewIds.basket_item_pic)
    val deleteImage = view.findViewById<ImageView>(ViewIds.basket_item_delete)
    val priceText = view.findViewById<TextView>(ViewIds.basket_item_price)
    val qtyText = view.findViewById<TextView>(ViewIds.basket_item_qty)
    val skuText = view.findViewById<TextView>(ViewIds.basket_item_sku)
    val titleText = view.findViewById<TextView>(ViewIds.basket_item_title)
    val qtyMinusImage = view.findViewById<ImageView>(ViewIds.basket_item_qty_minus)
    /**
     * Its activated state decides whether BasketItemClickListener raises the quantity.
     */
    val qtyPlusImage = view.findViewById<ImageView>(ViewIds.basket_item_qty_plus)
    val groupFlagIcon = view.findViewById<ImageView>(ViewIds.promotion_group_flag_icon)
    val groupHintLine = view.findViewById<View>(ViewIds.promotion_group_hint_line)
    val groupNameText = view.findViewById<TextView>(ViewIds.promotion_group_name)
}
