/*
 * Callback passed to the back-in-stock email check; finishing does nothing.
 */
package app.product.sku

import app.backinstock.BackInStockHelper

class SoldOutFinishListener : BackInStockHelper.CheckEmailListener {
    override fun onFinish() {}
}
