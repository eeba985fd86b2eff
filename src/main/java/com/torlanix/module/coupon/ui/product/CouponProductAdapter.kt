/*
 * Renders a mixed RecyclerView list of coupon, category, product and empty rows from ListItem
 * entries. Each item's viewType picks a holder in onCreateViewHolder, and onBindViewHolder casts
 * that item's itemData to the type the holder binds. The listener, categoryId and cardStyle are
 * given to holders only when they are created, so they should be set before the list first lays
 * out.
 */
package com.torlanix.module.coupon.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category2.CategoryItemNode as IWrapper
import app.coupon.product.ListItem
import com.torlanix.R
import app.salepage2.SalePage
import app.ui.widget.DisplayableItem
import app.ui.widget.CyteroDetailCartAction
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.module.coupon.model.CouponData as Coupon
import coupon.ui.CouponBaseViewHolder
import coupon.ui.CouponCategoryViewHolder
import coupon.ui.CouponCouponViewHolder
import coupon.ui.CouponEmptyViewHolder
import coupon.ui.CouponViewHolder

class CouponProductAdapter(val from: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's viewType must agree with its itemData type, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    var items: ArrayList<ListItem<*>> = arrayListOf()

    var listener: CouponProductListener? = null
    /**
     * Each product holder captures this value when it is created, so a later change does not reach
     * holders that already exist.
     */
    var categoryId: String = ""
    var cardStyle: DisplayableItem = CyteroDetailCartAction()

    /**
     * Returns the entry's own viewType, which is matched against the
     * CouponProductViewType.position values.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0, 1 or 2 (for example 3) falls through to the empty holder,
        // which gets the same listener.
        return when (viewType) {
            CouponProductViewType.COUPON_VIEW.position -> CouponCouponViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.coupon_product_coupon_view,
                                                                parent,
                                                                false),
                    listener,
                    from)
            CouponProductViewType.CATEGORY.position -> CouponCategoryViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.coupon_product_category,
                                                                parent,
                                                                false),
                    listener)
            CouponProductViewType.PRODUCT.position -> CouponViewHolder(
                    SmallProductCardComponentView(
                            parent.context,
                            null,
                            CouponProductAdapter@ this.cardStyle
                    ),
                    listener,
                    categoryId)
            else -> CouponEmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.coupon_product_empty,
                                                                                      parent,
                                                                                      false),
                                          listener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponBaseViewHolder<*>).let {
            // The holder's class, not the view type, chooses the cast, so a holder outside these
            // four cases is left unbound.
            when (it) {
                is CouponCouponViewHolder -> {
                    val couponObj = items[position].itemData as Coupon
                    it.bind(couponObj)
                }
                is CouponCategoryViewHolder -> {
                    val item = items[position].itemData as IWrapper
                    it.bind(item)
                }
                is CouponViewHolder -> {
                    val item = items[position].itemData as SalePage
                    it.bind(item, position)
                }
                is CouponEmptyViewHolder -> {
                    // Empty rows also carry a CouponData as their itemData.
                    val item = items[position].itemData as Coupon
                    it.bind(item)
                }
            }
        }
    }

    /**
     * Here, position is the numeric view type and has nothing to do with an item's place in the
     * adapter.
     */
    enum class CouponProductViewType(val position: Int) {
        COUPON_VIEW(0),
        CATEGORY(1),
        PRODUCT(2)
    }

    interface CouponProductListener {
        fun onCategoryClick(category: IWrapper)

        fun onCouponClick(coupon: Coupon)

        fun onCouponAction(coupon: Coupon)

        fun onProductClick(salePage: SalePage, position: Int)

        fun onMoreClick()
    }
}
