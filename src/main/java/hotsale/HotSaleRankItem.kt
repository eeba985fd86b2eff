package hotsale

import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import java.math.BigDecimal

/**
 * One sale page of the shop's hot-sale ranking, from the HotSaleRankingList query; missing fields
 * read as 0, "" or null.
 */
class HotSaleRankItem(item: HotSaleRankingListQuery.HotSaleRankingList?) {
    @JvmField val salePageId: Int = item?.salePageId ?: 0
    @JvmField val title: String = item?.salePageTitle ?: ""
    /** The picture's address without scheme; the views put "https:" in front. */
    @JvmField val imagePath: String = item?.picUrl ?: ""
    @JvmField val price: BigDecimal? = item?.price?.toBigDecimal()
    @JvmField val suggestPrice: BigDecimal? = item?.suggestPrice?.toBigDecimal()
}
