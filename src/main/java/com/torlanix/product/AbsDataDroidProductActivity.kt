/*
 * Loads one sale page's data through two sequential repository calls and hands the combined result
 * to the subclass display hooks. callSalePageApi runs in a lifecycle-bound coroutine. It fetches
 * product info, then fetches the sale page using the current session flag and a tag-category
 * preference. It then wraps the V2 info with its real-time data, passes all parts to showSalePage,
 * and adds salePageIndex to history. Cancellation is rethrown, and any other failure is reported
 * and its message sent to showErrorMessage.
 */
package com.torlanix.product

import androidx.lifecycle.lifecycleScope
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.data.SalePageReviewPreview
import app.common.ReflectionUtils
import app.config2.AppPreferencesHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import salepage.model.SalePageAdditionalInfo
import salepage.model.SalePageHotList
import app.util2.ErrorReporter
import app.salepage.history.TelreMexHistoryRepo

abstract class AbsDataDroidProductActivity : NyBaseDrawerActivity() {
    @JvmField
    var salePageIndex = 0
    @JvmField
    var pagePath: String? = null
    @JvmField
    var sessionId: String? = null
    @JvmField
    val repository: ProductRepository = SalePageRepo()

    fun callSalePageApi(shopId: Int, salePageId: String) {
        // launchWhenStarted pauses the block while the activity is below STARTED, and
        // lifecycleScope cancels it when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            launch {
                try {
                    val productDataResponse = repository.getProductInfo(shopId, salePageId)

                    val token = ReflectionUtils.hasActiveSession()
                    val isShowTagCategory = AppPreferencesHolder.getInstance().isShowTagCategory
                    // Runs only after getProductInfo returns, so if the first call throws, this
                    // call and everything after it are skipped.
                    val relatedStaffData = repository.getSalePage(
                        shopId,
                        salePageId,
                        token,
                        isShowTagCategory
                    )
                    showSalePage(
                        SalePageWrapper(
                            productDataResponse.salePageV2Info,
                            productDataResponse.salePageRealTimeData
                        ),
                        productDataResponse.layoutTemplateDataList,
                        productDataResponse.salePageHotList,
                        relatedStaffData.ixroRixRelatedWorks,
                        relatedStaffData.nununiInfo ?: SalePageNununiData(emptyList(), emptyList()),
                        productDataResponse.salePageReviewPreview,
                        productDataResponse.salePageAdditionalInfo,
                        productDataResponse.stockQty
                    )
                    // Records whatever salePageIndex holds at this moment, which defaults to 0,
                    // and only after showSalePage returns without throwing.
                    TelreMexHistoryRepo.addHistory(salePageIndex)
                } catch (error: CancellationException) {
                    // Rethrown so the Throwable catch below does not report a normal cancellation
                    // or show it as an error.
                    throw error
                } catch (error: Throwable) {
                    // Any other Throwable is reported and then passed
                    // to showErrorMessage.
                    ErrorReporter.getInstance()
                        .report(error)
                    showErrorMessage(error.message)
                }
            }
        }
    }

    abstract fun showSalePage(
        salePageWrapper: SalePageWrapper,
        layoutTemplateDataList: List<String>,
        salePageHotList: SalePageHotList,
        relatedWorkList: List<CmsIxroRixItem>,
        nununiData: SalePageNununiData,
        salePageReviewPreview: SalePageReviewPreview,
        salePageAdditionalInfo: SalePageAdditionalInfo,
        stockQty: Int,
    )

    abstract fun showTags(tags: List<String>)

    abstract fun showErrorMessage(errorMessage: String?)
}
