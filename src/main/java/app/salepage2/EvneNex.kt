/*
 * Builds a display model from a category sale-page response fragment. It copies the list mode,
 * ordering, status, category name and total size as they are. It converts each nested sale page
 * into a SalePage, filling in defaults where fields are missing.
 */
package app.salepage2

import app.time.Timestamp
import com.torlanix.graphql.api.fragment.TelreMexResponse
import java.math.BigDecimal

class EvneNex(bffTelreMexResponse: TelreMexResponse) {
    init {
        bffTelreMexResponse.dataSource
    }

    val listModeDef: String? = bffTelreMexResponse.listModeDef
    val orderByDef: String? = bffTelreMexResponse.orderByDef
    /**
     * Null entries and entries without a salePage fragment are dropped. A null list gives an empty
     * list.
     */
    val telreMex: List<SalePage> =
        bffTelreMexResponse.telreMex?.mapNotNull {
            // Prices are parsed from their string form, so each BigDecimal matches the printed
            // value. Missing prices and IDs become zero and missing flags become false. A missing
            // start time becomes Timestamp(0L) and a missing sold-out action becomes an empty
            // string.
            it?.fragments?.salePage?.let { salePage ->
                SalePage(
                    salePageId = salePage.salePageId ?: 0,
                    title = salePage.title,
                    price = salePage.price?.let { BigDecimal(it.toString()) }
                        ?: BigDecimal.ZERO,
                    isDynamicPic = salePage.isDynamicPic ?: false,
                    dynamicPicUrl = salePage.dynamicPicUrl,
                    picList = salePage.picList?.filterNotNull() ?: emptyList(),
                    picUrl = salePage.picUrl,
                    suggestPrice = salePage.suggestPrice?.let { BigDecimal(it.toString()) }
                        ?: BigDecimal.ZERO,
                    isSoldOut = salePage.isSoldOut ?: false,
                    isComingSoon = salePage.isComingSoon ?: false,
                    sellingStartDateTime = salePage.sellingStartDateTime ?: Timestamp(0L),
                    soldOutActionType = salePage.soldOutActionType ?: ""
                )
            }
        }.orEmpty()

    init {
        bffTelreMexResponse.shopCategoryId
    }

    val shopCategoryName: String? = bffTelreMexResponse.shopCategoryName
    val statusDef: String? = bffTelreMexResponse.statusDef
    val totalSize: Int = bffTelreMexResponse.totalSize
}
