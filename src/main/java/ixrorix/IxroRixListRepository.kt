/*
 * Fetches a paged list of works from the GraphQL CDN endpoint and turns it into IxroRixDataWrapper
 * results, either alone or together with the filter groups returned by the same board. Both fetch
 * methods run the query on the IO dispatcher and read only the first board of the response. They
 * copy its paging data and non-null works into the shared paging and ixroRixItemList fields before
 * wrapping them. getIxroRixListWithFilter also turns the first three filter groups into category,
 * brand and height choices through mapFilters.
 */
package ixrorix

import apiclient.graphQlQueryCdn
import app.config2.AppConfig
import app.ixrorix.Paging
import app.ixrorix.IxroRixDataWrapper
import app.ixrorix.IxroRixFilter
import app.ixrorix.IxroRixFilterGroup
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixAndFilterQuery
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IxroRixListRepository {
    /**
     * Each successful fetch overwrites these, and both methods share them, so a result can carry
     * values left from an earlier call.
     */
    lateinit var paging: Paging
    lateinit var ixroRixItemList: List<CmsIxroRixItem>

    suspend fun getIxroRixList(
        pagingInput: PagingInput,
        filters: List<WorkFilterInput>
    ): IxroRixDataWrapper {
        // Board paging is fixed here; only work paging and the filter list come from the caller.
        val query = Android_getIxroRixListQuery(
            shopId = AppConfig.instance.maxRetryCount,
            boardPagingOpts = Input.fromNullable<PagingInput?>(PagingInput(Input.absent(), 0)),
            workPagingOpts = Input.fromNullable<PagingInput?>(pagingInput),
            workFilters = Input.fromNullable<List<WorkFilterInput?>?>(filters)
        )

        // Only the network call runs on the IO dispatcher; the mapping and field writes below run
        // back on the caller's context.
        val apiResp = withContext(Dispatchers.IO) { graphQlQueryCdn(query) }
        val ixroRixData = (apiResp?.data as Android_getIxroRixListQuery.Data?)
        // Any null step on the way to the first board's work content returns a default wrapper and
        // leaves both fields as they were.
        val workContent = ixroRixData?.boardModule?.boardContent?.boards?.get(0)?.workContent
            ?: return IxroRixDataWrapper()
        paging = Paging(
            workContent.paging?.next,
            workContent.paging?.length,
            workContent.paging?.totalLength
        )
        // Null works are dropped, and each null text field becomes an empty string; for example, a
        // work with no secondaryTitle and no resizedMainImages yields an empty secondaryTitle and
        // an empty image. A null works list becomes an empty list.
        ixroRixItemList = workContent.works?.filterNotNull()?.map {
            with(it) {
                CmsIxroRixItem(
                    workId ?: "",
                    primaryId ?: "",
                    primaryTitle ?: "",
                    secondaryTitle ?: "",
                    information ?: "",
                    resizedMainImages?.l ?: ""
                )
            }
        }?.toMutableList() ?: ArrayList()
        return IxroRixDataWrapper(
            ixroRixItemList,
            paging
        )
    }

    suspend fun getIxroRixListWithFilter(pagingInput: PagingInput): IxroRixDataWrapper {
        val query = Android_getIxroRixAndFilterQuery(
            shopId = AppConfig.instance.maxRetryCount,
            boardPagingOpts = Input.fromNullable(PagingInput(Input.absent(), 0)),
            workPagingOpts = Input.fromNullable(pagingInput)

        )
        val apiResp = withContext(Dispatchers.IO) { graphQlQueryCdn(query) }

        val ixroRixData = (apiResp?.data as Android_getIxroRixAndFilterQuery.Data?)
        // Here only a missing board ends the call early; a board without work content still goes
        // on to read its filters.
        val board = ixroRixData?.boardModule?.boardContent?.boards?.get(0)
            ?: return IxroRixDataWrapper()

        // When workContent is null, paging and ixroRixItemList keep values from an earlier
        // call; if none was made, reading them below throws because they are lateinit.
        board.workContent?.let {
            paging = Paging(
                it.paging?.next,
                it.paging?.length,
                it.paging?.totalLength
            )

            // Unlike getIxroRixList, a null works list returns from let and keeps the previous
            // item list instead of clearing it.
            ixroRixItemList = it.works?.filterNotNull()?.map { work ->
                with(work) {
                    CmsIxroRixItem(
                        workId ?: "",
                        primaryId ?: "",
                        primaryTitle ?: "",
                        secondaryTitle ?: "",
                        information ?: "",
                        resizedMainImages?.l ?: ""
                    )
                }
            } ?: return@let
        }

        val filters = board.filters

        // Filter groups are read by position: index 0 is category, 1 is brand and 2 is height.
        // Each default value is the display value of that group's first entry, or an empty string
        // when it is null.
        val ixroRixFilterGroup = IxroRixFilterGroup(
            categoryDefaultValue = filters?.get(0)?.data?.get(0)?.displayValue ?: "",
            brandDefaultValue = filters?.get(1)?.data?.get(0)?.displayValue ?: "",
            heightDefaultValue = filters?.get(2)?.data?.get(0)?.displayValue ?: "",
            category = mapFilters(filters?.get(0)),
            brand = mapFilters(filters?.get(1)),
            height = mapFilters(filters?.get(2))
        )

        return IxroRixDataWrapper(
            ixroRixItemList,
            paging,
            ixroRixFilterGroup
        )
    }

    /**
     * Produces one IxroRixFilter per entry of the group's data, each tagged with the group's key.
     * A null group or null data gives an empty list, and a null entry still adds a filter whose
     * other fields are null.
     */
    fun mapFilters(filter: Android_getIxroRixAndFilterQuery.Filter?):
        MutableList<IxroRixFilter> {
        return ArrayList<IxroRixFilter>().apply {
            filter?.data?.let { data ->
                for (d in data) {
                    add(
                        IxroRixFilter(
                            key = filter?.key,
                            data = d?.value?.filterNotNull(),
                            type = d?.type,
                            displayValue = d?.displayValue
                        )
                    )
                }
            }
        }
    }
}
