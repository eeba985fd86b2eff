/*
 * Wraps SuggestKeyword.invoke as a ResponseFieldMapper, so Apollo's response parsing can map a
 * ResponseReader onto a SuggestKeyword object without knowing its fields.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQuerySuggestKeywordCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchSuggestKeywordsQuery.SuggestKeyword> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.SuggestKeyword {
        return Android_searchSuggestKeywordsQuery.SuggestKeyword.invoke(responseReader)
    }
}
