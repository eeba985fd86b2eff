/*
 * Wraps the Data companion invoke as a ResponseFieldMapper so code expecting that interface can
 * build query Data from a ResponseReader.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchHotKeywordsQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchHotKeywordsQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_searchHotKeywordsQuery.Data {
    return Android_searchHotKeywordsQuery.Data.invoke(responseReader)
  }
}
