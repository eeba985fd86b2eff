/*
 * A shipping-type view that accepts a listener and bind calls but ignores both, so it shows
 * nothing.
 */
package app.shipping

import android.content.Context
import app.shoppingcart.checkout.ShippingTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail

/**
 * A null context throws here, before the view is built.
 */
class EmptyShippingTypeView(context: Context?) : AbstractShippingTypeView(context!!) {

    override fun setOnCheckRadioClickListener(listener: ShippingTypeListener?) {
    }

    override fun bind(
        position: Int,
        wrapper: ShippingTypeItem,
        shippingTypeLayoutformatlist: List<ShopShippingTypeDisplaySettingDetail>?,
    ) {
    }
}
