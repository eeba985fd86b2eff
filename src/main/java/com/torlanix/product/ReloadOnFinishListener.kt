/*
 * When the back-in-stock email check finishes, refreshes the product page's sale page status.
 */
package com.torlanix.product

import app.backinstock.BackInStockHelper

class ReloadOnFinishListener(
    private val activity: ProductPageActivity
) : BackInStockHelper.CheckEmailListener {

    override fun onFinish() {
        activity.refreshSalePageStatus()
    }
}
