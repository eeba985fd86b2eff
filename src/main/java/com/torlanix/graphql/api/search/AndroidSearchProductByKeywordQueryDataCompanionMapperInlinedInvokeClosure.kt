/*
 * Builds the product-search query's Data from a ResponseReader by handing the reader unchanged to
 * the Data companion invoke and returning its result.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges the Data companion's invoke to ResponseFieldMapper.
 */
class AndroidSearchProductByKeywordQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Data {
    return Android_searchProductByKeywordQuery.Data.invoke(responseReader)
  }
}
