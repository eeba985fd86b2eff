/*
 * Fetches one page of tag category products through graphQlQueryCdn, switching to the IO
 * dispatcher for the call.
 */
package app.tagcategory

import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.NununiTagCategory
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.PagingInput
import apiclient.graphQlQueryCdn
import app.config2.AppConfig
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TagCategoryRepo {
    /**
     * Returns null when the response carries no data; startIndex and count are forwarded unchanged,
     * so startIndex 40 with count 20 asks for the third page.
     */
    suspend fun fetchTagCategory(
        tags: List<String>,
        sort: String,
        startIndex: Int,
        count: Int
    ): Android_nununiDataQuery.Data? {
        // The query carries the configured maxRetryCount, the tag category page type and a tag
        // category input. That input holds the tags, the sort key and the paging window, so a
        // caller picks the page only through startIndex and count.
        return withContext(Dispatchers.IO) {
            // The tags and the sort are wrapped with Input.fromNullable as given, so an empty tag
            // list is still sent as a defined value.
            graphQlQueryCdn(
                Android_nununiDataQuery(
                    AppConfig.instance.maxRetryCount,
                    NununiInput(
                        PageType.TAGCATEGORYTYPE,
                        tagCategoryInput = Input.fromNullable(
                            NununiTagCategory(
                                tags = Input.fromNullable<List<String?>>(tags),
                                sort = Input.fromNullable(sort),
                                pagingInput = Input.fromNullable(
                                    PagingInput(
                                        count = Input.fromNullable<Int?>(count),
                                        startIndex = startIndex
                                    )
                                )
                            )
                        )
                    ),
                    true
                )
            )
        }.data as Android_nununiDataQuery.Data?
    }
}
