/*
 * Forwards the ResponseReader to the product-search query's Data companion invoke and returns the
 * Data it builds, the same call the Data companion mapper makes.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Data {
    return Android_searchProductByKeywordQuery.Data.invoke(responseReader)
  }
}
