/*
 * Routes a tap on a ShippingRadioView to that view's ShippingTypeListener, with the callback
 * chosen by the constructor's type flag and the item's shipping profile type.
 */
package app.shipping

import android.view.View
import app.shoppingcart.checkout.ShippingTypeItem
import shipping.ShippingType

class ShippingClickListener(
    private val view: ShippingRadioView,
    private val wrapper: ShippingTypeItem,
    private val type: Int,
) : View.OnClickListener {

    // Type 0 reports the selected shipping type; any other type handles the oversea or other choice
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // With no listener set the click does nothing; the same guard repeats in every
                // branch.
                if (view.checkRadioClickListener != null) {
                    view.checkRadioClickListener!!.onShippingSelected(
                        view.presenter.position,
                        wrapper
                    )
                }
            }

            else -> {
                // The profile type is compared with the enum constant's name string, so it must
                // read exactly Oversea to take this branch.
                if (wrapper.shippingType.shippingProfileTypeDef == ShippingType.Oversea.name) {
                    if (view.checkRadioClickListener != null) {
                        val deliveryTypes =
                            wrapper.shippingType.deliveryTypeList
                        // Only the first delivery type's id is reported; an empty list throws
                        // before the listener runs.
                        val id =
                            deliveryTypes[0].id
                        view.checkRadioClickListener!!.onOverseaSelected(
                            id
                                .toInt()
                        )
                    }
                } else {
                    if (view.checkRadioClickListener != null) {
                        view.checkRadioClickListener!!.onOtherSelected(
                            view.presenter.position,
                            wrapper
                        )
                    }
                }
            }
        }
    }
}
