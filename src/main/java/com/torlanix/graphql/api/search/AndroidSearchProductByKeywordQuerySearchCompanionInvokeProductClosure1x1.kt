package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Converts the result of [ResponseReader] to represent element in Android_searchProductByKeywordQuery.Product
 */
internal object AndroidSearchProductByKeywordQuerySearchCompanionInvokeProductClosure1x1 : Function1<ResponseReader, Android_searchProductByKeywordQuery.Product> {

  /**
   * Element parser for the product list; each call builds one Product from the reader positioned
   * on that element.
   */
  override fun invoke(reader: ResponseReader): Android_searchProductByKeywordQuery.Product {
    return Android_searchProductByKeywordQuery.Product.invoke(reader)
  }
}
