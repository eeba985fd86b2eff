/*
 * Acts as an RxJava Function in one of two modes picked by type. With 0 it turns an Apollo ranking
 * response into a list of HotSaleRankItem. With any other value it ignores its input and returns a
 * Flowable of a built response that holds an empty list. The companion exposes one shared instance
 * per mode.
 */
package app.resources3

import app.config2.AppConfig
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import io.reactivex.functions.Function
import hotsale.HotSaleRankItem

class HotSaleRankingFunction(@JvmField val type: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (type) {
        0 -> {
            val response = value as Response<HotSaleRankingListQuery.Data>
            // Null entries are dropped, and missing data or a missing list yields an empty list.
            val hotSaleList = response.data?.hotSaleRankingList?.filterNotNull() ?: emptyList()
            hotSaleList.map { HotSaleRankItem(it) }
        }
        else -> {
            val query = HotSaleRankingListQuery(AppConfig.instance.shopId, 4, "weekly")
            val data = HotSaleRankingListQuery.Data(ArrayList())
            val builder = Response.builder<HotSaleRankingListQuery.Data>(query)
            builder.data(data)
            Flowable.just(builder.build())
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
