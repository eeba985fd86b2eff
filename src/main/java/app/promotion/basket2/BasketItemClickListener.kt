/*
 * Handles clicks on one basket row by forwarding them to the listener held by the row's view
 * holder, with the action picked by the integer type. Type 0 lowers the quantity and turns into a
 * delete when one unit is left. Type 1 raises it unless the plus icon is inactive. Any other type
 * requests deletion.
 */
package app.promotion.basket2

import android.view.View
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage

class BasketItemClickListener(
        val holder: BasketItemViewHolder,
        val salePage: PromotionEngineCalculateSalePage,
        val type: Int
) : View.OnClickListener {

    /**
     * Takes the arguments in the other order and fixes type to 0, the decrease action.
     */
    constructor(
            salePage: PromotionEngineCalculateSalePage,
            holder: BasketItemViewHolder
    ) : this(holder, salePage, 0)

    override fun onClick(v: View) {
        // type 0: decrease or remove, 1: increase, otherwise: delete
        when (type) {
            // At quantity 1 a decrease would reach zero, so the item is deleted instead; the
            // holder's adapter position tells the listener which row.
            0 -> if (salePage.qty == 1) {
                holder.mListener.onItemDelete(
                        salePage.salePageId, salePage.saleProductSKUId,
                        salePage.saleProductTitle ?: "",
                        holder.adapterPosition
                )
            } else {
                holder.mListener.onQtyDecrease(
                        salePage.salePageId.toInt(), salePage.saleProductSKUId.toInt(), salePage.skuDisplayTitle,
                        salePage.price, salePage.salePageImageUrl, salePage.saleProductTitle ?: "",
                        salePage.maxQty
                )
            }
            // The plus icon's activated state gates the increase; when it is inactive, the
            // listener gets onOverMaxQty with the holder's pending quantity instead.
            1 -> if (holder.qtyPlusImage.isActivated) {
                holder.mListener.onQtyIncrease(
                        salePage.salePageId.toInt(), salePage.saleProductSKUId.toInt(), salePage.skuDisplayTitle,
                        salePage.price, salePage.salePageImageUrl, salePage.saleProductTitle ?: "",
                        salePage.maxQty
                )
            } else {
                holder.mListener.onOverMaxQty(holder.pendingQty)
            }
            else -> holder.mListener.onItemDeleteRequested(
                    salePage.salePageId, salePage.saleProductSKUId,
                    holder.adapterPosition,
                    salePage.saleProductTitle ?: ""
            )
        }
    }
}
