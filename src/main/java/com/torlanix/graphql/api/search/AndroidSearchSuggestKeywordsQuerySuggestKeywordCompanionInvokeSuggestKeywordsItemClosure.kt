/*
 * Singleton Function1 that receives the element-scoped reader from the list-item closure's
 * readObject call and builds a SuggestKeyword1 through its companion invoke.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionInvokeSuggestKeywordsItemClosure : Function1<ResponseReader, Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    override fun invoke(reader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword1 {
        return Android_searchSuggestKeywordsQuery.SuggestKeyword1.invoke(reader)
    }
}
