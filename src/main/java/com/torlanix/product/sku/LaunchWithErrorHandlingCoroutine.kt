/*
 * Runs as a suspend block against a caller's scope. Two child coroutines run at the same time. One
 * loads quantities for every SKU key and writes them into the SKU helper, then rebuilds the SKU
 * views. The other loads back-in-stock SKUs. The confirm button state is refreshed only after both
 * children finish.
 */
package com.torlanix.product.sku

import app.common.ReflectionUtils
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import repository.SellingQtyLoader
import app.ui.widget.PromotePageV2CartAction
import app.ui.widget.PromotePageV2ShoppingCartAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// Loads SKU stock quantities and back-in-stock data in parallel; failures are reported only when showError is set.
class LaunchWithErrorHandlingCoroutine(private val showError: Boolean, private val skuView: ProductSkuView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Inside coroutineScope, a failure in either child cancels the other one and is
            // rethrown here, so it reaches the catch below.
            coroutineScope { listOf(
                async {
                    val skuHelper = skuView.skuHelper
                    // The key set is copied into a list before the background load starts.
                    val skuItemIds = ArrayList(skuHelper.skuPropertySets.keys)
                    // Only the network load moves to IO. The view updates that follow run on the
                    // caller's dispatcher.
                    val qtys = withContext(Dispatchers.IO) { SellingQtyLoader(skuItemIds).load() }
                    for (qty in qtys) {
                        // Quantity IDs are converted with toInt before lookup, and any ID that has
                        // no matching key is skipped.
                        skuHelper.skuPropertySets[qty.SaleProductSKUId.toInt()]?.let {
                            it.SellingQty = qty.SellingQty
                            it.StockQty = qty.StockQty
                        }
                    }
                    skuView.buildSkuPropertyViews()
                    // Points-pay products get the points-pay view unless the mode is one of the
                    // two promote-page cart actions. The refreshViews branch is considered only
                    // when that first case does not apply.
                    if (skuView.salePageData.isPointsPayProduct && skuView.mode !is PromotePageV2ShoppingCartAction && skuView.mode !is PromotePageV2CartAction) {
                        skuView.buildPointsPayView()
                    } else if (AppConfig.instance.isAddMultipleQuantitiesEnabled && !skuView.salePageData.hasSKU()) {
                        skuView.refreshViews()
                    }
                },
                async { skuView.loadBackInStockSkus() },
            ).awaitAll() }
            // This check runs after awaitAll, so back-in-stock data has been loaded before the
            // button state is updated.
            if (skuView.backInStockAlertProduct) {
                if (ReflectionUtils.hasActiveSession()) {
                    skuView.updateConfirmButtonState()
                }
            }
        } catch (throwable: Throwable) {
            if (showError) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}
