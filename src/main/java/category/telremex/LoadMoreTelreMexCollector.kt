/*
 * Maps each paging query result to a list of SalePage and emits that list downstream. Missing
 * fields fall back to zero, false, empty or epoch-zero defaults, so one incomplete item never
 * drops the page.
 */
package category.telremex

import app.salepage2.SalePage
import app.time.Timestamp
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [LoadMoreTelreMexFlow].
 * Transforms Android_getSalePagePagingQuery response to List<SalePage>.
 */
internal class LoadMoreTelreMexCollector(
    private val collector: FlowCollector<List<SalePage>>
) : FlowCollector<Android_getSalePagePagingQuery.Data> {

    override suspend fun emit(value: Android_getSalePagePagingQuery.Data) {
        // Any null link in the chain yields an empty list that is still emitted, so the downstream
        // always gets one emission per response.
        val items = value.shopCategory?.telreMex?.fragments?.telreMexResponse?.telreMex
            ?.mapNotNull { item ->
                item ?: return@mapNotNull null
                val salePage = item.fragments.salePage
                SalePage(
                    salePageId = salePage.salePageId ?: 0,
                    title = salePage.title,
                    price = salePage.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                    isDynamicPic = salePage.isDynamicPic ?: false,
                    dynamicPicUrl = salePage.dynamicPicUrl,
                    picList = salePage.picList?.filterNotNull().orEmpty(),
                    picUrl = salePage.picUrl,
                    suggestPrice = salePage.suggestPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                    isSoldOut = salePage.isSoldOut ?: false,
                    isComingSoon = salePage.isComingSoon ?: false,
                    sellingStartDateTime = salePage.sellingStartDateTime ?: Timestamp(0L),
                    soldOutActionType = salePage.soldOutActionType.orEmpty()
                )
            }
            .orEmpty()

        collector.emit(items)
    }
}
