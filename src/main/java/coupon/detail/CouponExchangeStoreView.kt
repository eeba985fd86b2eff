/*
 * Inflates a layout into this LinearLayout and exposes four text views and two constraint groups
 * as public fields for a caller to fill in and toggle. Kotlin runs init blocks and property
 * initializers in declaration order, so the inflate call must stay above the lookups, or
 * findViewById finds nothing.
 */
package coupon.detail

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.torlanix.R
import app.resources2.ViewIds

internal class CouponExchangeStoreView @JvmOverloads constructor(
        context: Context) :
        LinearLayout(context) {

    init {
        inflate(context, R.layout.coupon_detail_exchange_store, this)
    }

    /**
     * Each lookup uses an id from ViewIds, so these ids must exist in the inflated layout.
     */
    val title: TextView = findViewById(ViewIds.coupon_detail_exchange_store_store_title)

    val storeName: TextView = findViewById(ViewIds.coupon_detail_exchange_store_store_name)

    val address: TextView = findViewById(ViewIds.coupon_detail_exchange_store_address)

    val tel: TextView = findViewById(ViewIds.coupon_detail_exchange_store_tel)

    val noExchangeGroup: Group = findViewById(ViewIds.coupon_detail_exchange_store_group_no_exchange)

    val canExchangeGroup: Group = findViewById(ViewIds.coupon_detail_exchange_store_group_can_exchange)
}
