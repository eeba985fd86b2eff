/*
 * Writes a list of SuggestKeyword1 values back into a response, one object entry per element, in
 * list order, each produced by that element's own marshaller.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidSearchSuggestKeywordsQuerySuggestKeywordMarshallerClosure1x1 : Function2<List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_searchSuggestKeywordsQuery.SuggestKeyword1>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no entries at all instead of failing.
        if (list != null) {
            for(item in list){
                listItemWriter.writeObject(item.marshaller())
            }
        }
    }
}
