/*
 * Wraps the Search companion's invoke as a Function1 singleton, so a reader callback can build a
 * Search from the ResponseReader it is handed.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchSuggestKeywordsQueryDataCompanionInvokeSearchClosure1x1 : Function1<ResponseReader, Android_searchSuggestKeywordsQuery.Search> {
    override fun invoke(reader: ResponseReader): Android_searchSuggestKeywordsQuery.Search {
        return Android_searchSuggestKeywordsQuery.Search.invoke(reader)
    }
}
