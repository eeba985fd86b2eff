/*
 * Reads one element of the suggest-keywords list as a nested object and returns the resulting
 * SuggestKeyword1.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionInvokeSuggestKeywordsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_searchSuggestKeywordsQuery.SuggestKeyword1 {
        // readObject gives the item closure a reader scoped to this element's fields, and that
        // closure performs the actual construction.
        return reader.readObject(AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionInvokeSuggestKeywordsItemClosure)
    }
}
