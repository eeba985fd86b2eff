/*
 * Shows or moves a bubble hint anchored to a clicked view, using the popup holder stored on the
 * checkout list view. If that popup is already showing, it is only moved to the new anchor with
 * the same offsets. Otherwise a new holder replaces the old one, and the hint is filled in and
 * shown only while the stored preference says it has not been seen yet. The holder's listener is a
 * HideHintAction, which records the hint as seen.
 */
package checkoutpayment

import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.cms.holder.DimensionUtils
import popup.PopupHolder
import app.shoppingcart.checkout2.PromotionHintPreferences
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView
import display.DisplayUtils
import app.resources6.ResourceIds
import com.torlanix.R

internal class BubbleHintOnClick(private val checkoutListView: CheckoutListView) : Function1<View, Unit> {
  override fun invoke(view: View) {
    // A null holder or popup counts as not showing, so it takes the else branch and a new holder
    // is built.
    if (checkoutListView.popupHolder?.popupWindow?.isShowing == true) {
      checkoutListView.popupHolder?.apply {
        anchorView = view
        val offset = DisplayUtils.dpToPx(150f, view.context.resources.displayMetrics)
        val yOffset = DimensionUtils.calcVerticalOffset(view, -10f)
        // Passing -1 for width and height keeps the popup's current size, so only the anchor and
        // offsets change.
        popupWindow.update(view, offset, yOffset, -1, -1)
      }
    } else {
      val context = checkoutListView.context

      // The new holder is stored even when the hint was seen before; in that case it is created
      // but never shown.
      checkoutListView.popupHolder = PopupHolder(context)

      val hasSeen = PromotionHintPreferences(context)
      if (hasSeen.hasShownPromotionHint.not()) {
        checkoutListView.popupHolder?.listener = HideHintAction(hasSeen)

        checkoutListView.popupHolder?.apply {
          val msg = context.getString(R.string.shoppingcart_checkout_radio_bubble_hint)
          popupWindow.contentView.apply {
            findViewById<TextView>(ResourceIds.bubble_hint_message).apply {
              text = msg
              // The message is capped at 135dp so it wraps inside the bubble.
              maxWidth = DisplayUtils.dpToPx(135f, this.context.resources.displayMetrics)
            }
          }
        }

        checkoutListView.popupHolder?.apply {
          anchorView = view
          val offset = DisplayUtils.dpToPx(150f, view.context.resources.displayMetrics)
          val yOffset = DimensionUtils.calcVerticalOffset(view, -10f)
          // The x offset is 150dp converted to pixels, and the y offset comes from
          // calcVerticalOffset with -10f, the same values the update branch uses.
          popupWindow.showAsDropDown(view, offset, yOffset, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
      }
    }
  }
}
