/*
 * Wraps the product-search query's Search companion invoke as a ResponseFieldMapper, passing the
 * ResponseReader through unchanged and returning the Search it builds.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Search> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Search {
    return Android_searchProductByKeywordQuery.Search.invoke(responseReader)
  }
}
