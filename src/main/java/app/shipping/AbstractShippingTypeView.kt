/*
 * Base for shipping-type row views built on RelativeLayout; subclasses take a ShippingTypeListener
 * for radio clicks and render one ShippingTypeItem at a list position, with optional
 * display-setting details.
 */
package app.shipping

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.shoppingcart.checkout.ShippingTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail

abstract class AbstractShippingTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    abstract fun setOnCheckRadioClickListener(listener: ShippingTypeListener?)

    abstract fun bind(
        position: Int,
        wrapper: ShippingTypeItem,
        shippingTypeLayoutformatlist: List<ShopShippingTypeDisplaySettingDetail>?,
    )
}
