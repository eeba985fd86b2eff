/*
 * Singleton Function1 that builds a SuggestKeyword from a ResponseReader by forwarding it to the
 * SuggestKeyword companion's invoke, for use as a nested-object reader callback.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchSuggestKeywordsQuerySearchCompanionInvokeSuggestKeywordClosure1x1 : Function1<ResponseReader, Android_searchSuggestKeywordsQuery.SuggestKeyword> {
    override fun invoke(reader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword {
        return Android_searchSuggestKeywordsQuery.SuggestKeyword.invoke(reader)
    }
}
