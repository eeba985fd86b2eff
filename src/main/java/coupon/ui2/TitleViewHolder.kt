/*
 * Shows a section title row: bind copies a Title item's text into the title view and ignores every
 * other CouponItem kind.
 */
package coupon.ui2

import android.view.View
import android.widget.TextView
import app.cart2.CouponItem
import app.resources6.ResourceIds
import viewutil.bindView

class TitleViewHolder(view: View) : BaseCouponViewHolder(view) {

    private val titleText: TextView by bindView(itemView, ResourceIds.title)

    override fun bind(wrapper: CouponItem) {
        if (wrapper !is CouponItem.Title) {
            return
        }
        titleText.text = wrapper.title
    }
}
