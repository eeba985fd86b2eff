/*
 * Callback passed when deleting a back-in-stock alert; finishing does nothing.
 */
package app.product.sku

import app.backinstock.BackInStockHelper

class SubscribedFinishListener : BackInStockHelper.DeleteBackInStockListener {
    override fun onFinish() {}
}
