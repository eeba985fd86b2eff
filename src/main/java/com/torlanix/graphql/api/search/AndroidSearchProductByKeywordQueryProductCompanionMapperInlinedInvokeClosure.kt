/*
 * Wraps the Product companion invoke as a ResponseFieldMapper, giving the product-search query a
 * mapper instance that turns a ResponseReader into a Product.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSearchProductByKeywordQueryProductCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Product> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Product {
    return Android_searchProductByKeywordQuery.Product.invoke(responseReader)
  }
}
