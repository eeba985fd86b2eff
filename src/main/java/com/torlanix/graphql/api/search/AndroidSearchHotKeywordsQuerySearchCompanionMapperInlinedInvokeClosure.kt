/*
 * Wraps the hot-keywords Search companion invoke as a ResponseFieldMapper, passing the reader
 * through unchanged and returning whatever Search that invoke builds.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchHotKeywordsQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchHotKeywordsQuery.Search> {
  override fun map(responseReader: ResponseReader): Android_searchHotKeywordsQuery.Search {
    return Android_searchHotKeywordsQuery.Search.invoke(responseReader)
  }
}
