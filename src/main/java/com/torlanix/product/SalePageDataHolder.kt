/*
 * Groups everything loaded for one sale page into one value: base info, additional info, hot list,
 * layout template strings, real-time data, stock quantity and review preview. No field is
 * nullable.
 */
package com.torlanix.product

import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.product.data.SalePageReviewPreview
import salepage.model.SalePageAdditionalInfo
import salepage.model.SalePageHotList

data class SalePageDataHolder(
    val salePageV2Info: SalePageV2Info,
    val salePageAdditionalInfo: SalePageAdditionalInfo,
    val salePageHotList: SalePageHotList,
    val layoutTemplateDataList: ArrayList<String>,
    val salePageRealTimeData: SalePageRealTimeData,
    val stockQty: Int,
    val salePageReviewPreview: SalePageReviewPreview
)
