package app.ui.cart

import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * 會顯示 SKU 選擇的 event
 */
data class ShowSkuEvent(val salePage: SalePageWrapper)
