/*
 * Fetches a board's work, its products and the works listed under the first board of its board
 * module through one GraphQL query on the CDN client, and maps them into JalriRelData. Each mapped
 * part is also kept in a mutable field, so the repo holds the last results between calls.
 * getStaffPrimaryId reuses the same query type with an empty filter to read only the work's
 * primary id.
 */
package jalrirel

import apiclient.graphQlQueryCdn
import app.config2.AppConfig
import app.config2.RestockType
import app.ixrorix.JalriRelInfo
import app.ui.cart.ProductCardEntity
import app.util2.singletonListOf
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getJalriRelQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JalriRelRepo {

    var work: JalriRelInfo? = null
    var boardItems: List<CmsIxroRixItem> = listOf()
    var products: List<ProductCardEntity> = listOf()

    suspend fun getJalriRel(boardId: String, staffId: String): JalriRelData {
        // The filter list holds one filter on the primaryId field with staffId as its only value.
        val query = Android_getJalriRelQuery(
            AppConfig.instance.maxRetryCount,
            Input.fromNullable(PagingInput(Input.absent(), 0)),
            Input.fromNullable(PagingInput(Input.fromNullable(6), 0)),
            Input.fromNullable(
                singletonListOf(
                    WorkFilterInput(
                        "primaryId",
                        singletonListOf(staffId),
                        WorkFilterType.SINGLE
                    )
                )
            ),
            boardId,
            true
        )

        // Only the network call runs on Dispatchers.IO; the mapping below runs on the caller's
        // dispatcher.
        val response = withContext(Dispatchers.IO) { graphQlQueryCdn(query) }

        // A null response or missing data gives a default JalriRelData and leaves the
        // fields unchanged.
        val data = response.data as Android_getJalriRelQuery.Data? ?: return JalriRelData()

        data.work?.let {
            work = JalriRelInfo(
                it.primaryTitle ?: "",
                it.secondaryTitle ?: "",
                it.information ?: "",
                it.resizedMainImages?.origin ?: ""
            )
        }
        // Null entries are dropped and a missing id or image becomes an empty string, while the
        // three middle fields are always empty.
        boardItems = data.boardModule?.boardContent?.boards?.firstOrNull()?.workContent?.works?.filterNotNull()?.map {
            CmsIxroRixItem(
                it.workId ?: "",
                it.primaryId ?: "",
                "",
                "",
                "",
                it.resizedMainImages?.m ?: ""
            )
        } ?: emptyList()

        // Products without a skuId are dropped. Prices go through toString into BigDecimal and a
        // missing one becomes zero; for example, a price of the double 199.0 gives
        // BigDecimal("199.0").
        products = data.work?.products?.filterNotNull()?.filter { it.info?.skuId != null }?.map {
            ProductCardEntity(
                salePageId = it.info?.salePageId ?: 0,
                title = it.info?.name ?: "",
                multiplePicUrls = singletonListOf(it.info?.imageUrl ?: ""),
                singlePicUrl = it.info?.imageUrl ?: "",
                price = it.info?.price?.let { price -> BigDecimal(price.toString()) } ?: BigDecimal.ZERO,
                suggestPrice = it.info?.suggestPrice?.let { price ->
                    BigDecimal(
                        price.toString()
                    )
                } ?: BigDecimal.ZERO,
                isSoldOut = it.info?.isSoldOut ?: false,
                isComingSoon = it.info?.isComingSoon ?: false,
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = true,
                skuTitle = it.info?.skuTitle ?: "",
                skuText = it.info?.skuText ?: "",
                soldOutActionType = RestockType.fromValue(it.info?.soldOutActionType)
            )
        } ?: emptyList()
        // The work here may come from an earlier call, since it is only replaced when this
        // response carries one.
        return JalriRelData(work, products, boardItems)
    }

    /**
     * Runs the query with an empty filter list and returns the work's primaryId, or an empty
     * string when the data, the work or the id is missing.
     */
    suspend fun getStaffPrimaryId(boardId: String): String {
        val query = Android_getJalriRelQuery(
            AppConfig.instance.maxRetryCount,
            Input.fromNullable(PagingInput(Input.absent(), 0)),
            Input.fromNullable(PagingInput(Input.fromNullable(6), 0)),
            Input.fromNullable(emptyList()),
            boardId,
            false
        )

        val response = withContext(Dispatchers.IO) { graphQlQueryCdn(query) }

        val data = response.data as Android_getJalriRelQuery.Data?
        return data?.work?.primaryId ?: ""
    }
}
