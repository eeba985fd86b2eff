/*
 * In the shown row code, each position argument comes from the radio view's helper.pageSize.
 */
package checkoutpayment

import app.shoppingcart.checkout.PayTypeItem

/**
 * Receives the click actions of [PaymentRadioView].
 */
interface RadioActionListener {
  fun onPayTypeSelected(position: Int, payTypeItem: PayTypeItem)
  fun onPayLaterTypeSelected(type: String)
  fun onDesignatePromotionSelected(position: Int, promotionId: Long)
  fun onDesignatePromotionDismissed()
}
