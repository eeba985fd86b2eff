/*
 * Adapts Data.invoke to Apollo's ResponseFieldMapper interface, so the response parser can turn a
 * ResponseReader into this query's top-level Data result.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchSuggestKeywordsQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.Data {
        return Android_searchSuggestKeywordsQuery.Data.invoke(responseReader)
    }
}
