/*
 * Adapts SuggestKeyword1.invoke to the ResponseFieldMapper interface, letting Apollo's parsing
 * code build one SuggestKeyword1 list element from the ResponseReader positioned on that object.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQuerySuggestKeyword1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchSuggestKeywordsQuery.SuggestKeyword1> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword1 {
        return Android_searchSuggestKeywordsQuery.SuggestKeyword1.invoke(responseReader)
    }
}
