/*
 * Exposes Search.invoke as a ResponseFieldMapper, so code expecting Apollo's mapper interface can
 * parse a Search object from a ResponseReader by simple delegation.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchSuggestKeywordsQuery.Search> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.Search {
        return Android_searchSuggestKeywordsQuery.Search.invoke(responseReader)
    }
}
