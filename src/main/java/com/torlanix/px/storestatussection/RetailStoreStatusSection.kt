package com.torlanix.px.storestatussection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.aldalor.RetailStorePrefs
import com.torlanix.R
import shipping.ShippingType

/**
 * The retail store page's status section: the store the member has chosen and where the order
 * goes, the delivery address for store delivery or else the store's own address.
 */
class RetailStoreStatusSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val storeName: TextView
    private val storeAddress: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.retail_store_status_section, this)
        storeName = findViewById(R.id.retail_store_name)
        storeAddress = findViewById(R.id.retail_store_status_section_address)
    }

    /**
     * Fills the section from the store saved in RetailStorePrefs; with no store chosen (location id
     * 0) the section hides itself.
     */
    fun setStoreStatusSection() {
        val prefs = RetailStorePrefs.getInstance(context)
        if (prefs.getLocationId() == 0) {
            visibility = View.GONE
            return
        }
        storeName.text = prefs.getLocationStoreName()
        storeAddress.text = if (prefs.selectedShippingType == ShippingType.RetailStoreDelivery.name) {
            prefs.deliveryAddress
        } else {
            prefs.getFullAddress()
        }
    }
}
