/*
 * Base RecyclerView holder for coupon rows; bind does nothing unless a subclass overrides it.
 */
package coupon.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart2.CouponItem

open class BaseCouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(wrapper: CouponItem) {
        // Do nothing
    }
}
