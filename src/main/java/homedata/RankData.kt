package homedata

import hotsale.HotSaleRankItem

/**
 * One row of the home page's hot-sale ranking: the ranked sale page ([detail]) and its rank,
 * counted from 1.
 */
class RankData(
    @JvmField val detail: HotSaleRankItem,
    @JvmField val rank: Int
) : ItemSource {
    override fun getValue(): Any? = detail
}
