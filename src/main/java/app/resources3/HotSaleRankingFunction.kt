package app.resources3

import app.config2.AppConfig
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.apollographql.apollo.api.p_2
import io.reactivex.Flowable
import io.reactivex.functions.Function
import shophome.HotSaleRankingItem

class HotSaleRankingFunction(@JvmField val type: Int) : Function<Any, Any> {

    /**
     * Type 0 maps a response into ranking items; any other type builds a fallback stream.
     */
    override fun apply(value: Any): Any = when (type) {
        0 -> {
            val response = value as p_2<HotSaleRankingListQuery.Data>
            // A missing body or list gives an empty list, and null entries are dropped.
            val hotSaleList = response.b?.hotSaleRankingList?.filterNotNull() ?: emptyList()
            hotSaleList.map { HotSaleRankingItem(it) }
        }
        else -> {
            // Builds a response with an empty ranking list for a weekly query of 4, wrapped in a
            // Flowable.
            val query = HotSaleRankingListQuery(AppConfig.instance.shopId, 4, "weekly")
            val data = HotSaleRankingListQuery.Data(ArrayList())
            val builder = p_2.a_2<HotSaleRankingListQuery.Data>(query)
            builder.a = data
            Flowable.just(p_2(builder))
        }
    }

    companion object {
        @JvmField
        val responseMapper = HotSaleRankingFunction(0)

        // Falls back to an empty weekly ranking when the request fails.
        @JvmField
        val errorFallback = HotSaleRankingFunction(1)
    }
}
