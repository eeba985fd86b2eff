/*
 * When a back-in-stock deletion finishes, refreshes the product page's sale page status.
 */
package com.torlanix.product

import app.backinstock.BackInStockHelper

class ReloadOnFinishCallback(
    private val activity: ProductPageActivity
) : BackInStockHelper.DeleteBackInStockListener {

    override fun onFinish() {
        activity.refreshSalePageStatus()
    }
}
