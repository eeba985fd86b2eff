/*
 * Casts each emitted item to a list, takes its first element as SellingQty and passes that count
 * to the callback; an empty list is ignored.
 */
package app.promotion.basket2

import app.errorhandling.ErrorHandlingSubscriber
import com.torlanix.data.model.salepage.SellingQty

class SellingQtySubscriber(val callback: SellingQtyCallback) : ErrorHandlingSubscriber<Any>() {
    override fun onNext(list: Any) {
        val sellingQtyList = list as ArrayList<*>
        if (sellingQtyList.isNotEmpty()) {
            callback.onSellingQtyLoaded((sellingQtyList[0] as SellingQty).SellingQty)
        }
    }
}
