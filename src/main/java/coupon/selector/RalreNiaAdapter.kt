/*
 * Shows a mixed list of title rows, coupon rows, and a promo code entry, creating each row's view
 * holder from the item's type. Items change by assigning the items list; the adapter does not
 * notify itself, so the caller has to. Coupon holders share one CountdownManager, and coupon and
 * promo code holders pass user actions to the listener given at construction.
 */
package coupon.selector

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner2.createInflater
import app.cart2.CouponItem
import app.promotion2.CouponType
import com.torlanix.R
import app.countdown.CountdownManager
import coupon.ui2.BaseCouponViewHolder
import coupon.ui2.CouponViewHolder
import coupon.ui2.PromoCodeViewHolder
import coupon.ui2.TitleViewHolder

class RalreNiaAdapter(
    val listener: OnCouponActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the screen that hosts the list; coupon and promo code holders receive it in
     * onCreateViewHolder.
     */
    interface OnCouponActionListener {
        fun onCouponSelected(couponId: Long, groupId: Long)
        fun onCouponDeselected(couponId: Long, groupId: Long)
        fun onCouponDetailRequested(couponId: Long, groupId: Long, couponType: CouponType?)
        fun onTitleClicked(couponId: Long, groupId: Long)
        fun onPromoCodeChanged(couponId: Long, groupId: Long)
        fun onClose()
        fun onCouponRemoved(couponId: Long, groupId: Long)
    }

    var items: List<CouponItem> = emptyList()

    /**
     * A single instance is passed to every coupon holder, so any state it keeps is shared across
     * all coupon rows.
     */
    val selectionState: CountdownManager = CountdownManager()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own type field serves as the view type; values 0 to 4 select the holders in
        // onCreateViewHolder.
        return items[position].type
    }

    /**
     * The cast requires every holder created in onCreateViewHolder to be a BaseCouponViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseCouponViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = createInflater(parent, "parent")
        // Types 1, 2 and 3 share one layout and pass mode numbers 0, 2 and 1 to their holders, so
        // types 2 and 3 are not in numeric order.
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.shoppingcart_coupon_selector_item_coupon, parent, false)
                CouponViewHolder(view, listener, selectionState, 0)
            }
            2 -> {
                val view = inflater.inflate(R.layout.shoppingcart_coupon_selector_item_coupon, parent, false)
                CouponViewHolder(view, listener, selectionState, 2)
            }
            3 -> {
                val view = inflater.inflate(R.layout.shoppingcart_coupon_selector_item_coupon, parent, false)
                CouponViewHolder(view, listener, selectionState, 1)
            }
            0 -> {
                val view =
                    inflater.inflate(R.layout.shoppingcart_coupon_selector_item_title, parent, false)
                TitleViewHolder(view)
            }
            4 -> {
                val view =
                    inflater.inflate(
                        R.layout.shoppingcart_coupon_selector_promo_code, parent, false
                    )
                PromoCodeViewHolder(view, listener)
            }
            else -> {
                // Unknown types get a bare View, so binding still has a holder to work with.
                BaseCouponViewHolder(View(parent.context))
            }
        }
    }
}
