/*
 * Shows a SalePage as a product card row in a coupon's product list. bind stores the page, tags
 * tracking with viewTypeForFA and maps the page into a ProductCardEntity for the card view. Clicks
 * on the whole row go to a ViewClickDispatcher built with this holder.
 */
package coupon.ui

import android.view.View
import app.salepage2.SalePage
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import unnamed.ViewClickDispatcher
import app.config2.RestockType
import app.ui.cart.ProductCardEntity
import com.torlanix.category.productcardcomponent.ProductCardComponentView

class CouponViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.CouponProductListener?,
    val viewTypeForFA: String,
) : CouponBaseViewHolder<SalePage>(itemView) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Holds the last bound page; it stays null until bind runs.
     */
    var item: SalePage? = null

    init {
        itemView.setOnClickListener(ViewClickDispatcher(this))
    }

    /**
     * Shows the product on the card (its view is a ProductCardComponentView); position is the
     * row in the coupon's list.
     */
    fun bind(item: SalePage, position: Int) {
        this.item = item
        (itemView as ProductCardComponentView).apply {
            setTracking(viewTypeForFA)
            setup(
                ProductCardEntity(
                    salePageId = item.salePageId,
                    title = item.title ?: "",
                    multiplePicUrls = item.picList?.map { "https:$it" } ?: emptyList(),
                    singlePicUrl = "https:${item.picUrl}",
                    price = item.price,
                    suggestPrice = item.suggestPrice,
                    isSoldOut = item.isSoldOut,
                    isComingSoon = item.isComingSoon,
                    isFavButtonVisible = true,
                    isShoppingCartButtonVisible = true,
                    soldOutActionType = RestockType.fromValue(item.soldOutActionType),
                )
            )
        }
    }

}
