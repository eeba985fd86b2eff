package app.ui.cart

import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * 會觸發 eCommerce event
 */
data class SendEcommerceEvent(val data: SalePageWrapper)
