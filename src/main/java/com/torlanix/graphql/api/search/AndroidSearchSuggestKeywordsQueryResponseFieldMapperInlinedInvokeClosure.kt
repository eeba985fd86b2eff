package com.torlanix.graphql.api.search

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Second root mapper for Data; produces the same result as the companion mapper.
 */
class AndroidSearchSuggestKeywordsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchSuggestKeywordsQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_searchSuggestKeywordsQuery.Data {
        return Android_searchSuggestKeywordsQuery.Data.invoke(responseReader)
    }
}
