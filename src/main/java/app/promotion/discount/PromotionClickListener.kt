/*
 * Forwards a click on a promotion row to the holder's listener, passing the promotion id and
 * navigation type. VIEW_TYPE_NAVIGATE goes to onOtherClick and any other value goes to
 * onPictureClick. With no listener set, the click does nothing.
 */
package app.promotion.discount

import android.view.View
import app.promotion3.PromotionListItemWrapper

internal class PromotionClickListener(private val holder: PromotionDiscountViewHolder, private val wrapper: PromotionListItemWrapper, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            VIEW_TYPE_NAVIGATE -> {
                holder.listener?.onOtherClick(
                    this.wrapper.promotionId,
                    this.wrapper.navType
                )
            }
            else -> {
                holder.listener?.onPictureClick(
                    this.wrapper.promotionId,
                    this.wrapper.navType
                )
            }
        }
    }

    companion object {
        const val VIEW_TYPE_NAVIGATE = 0
        const val VIEW_TYPE_PICTURE = 1
    }

}
