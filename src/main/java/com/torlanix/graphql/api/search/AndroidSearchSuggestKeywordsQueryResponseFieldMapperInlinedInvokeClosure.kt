/*
 * Delegates exactly as the Data companion mapper does, passing the ResponseReader straight to
 * Data.invoke and returning the Data it builds without further processing.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchSuggestKeywordsQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.Data {
        return Android_searchSuggestKeywordsQuery.Data.invoke(responseReader)
    }
}
