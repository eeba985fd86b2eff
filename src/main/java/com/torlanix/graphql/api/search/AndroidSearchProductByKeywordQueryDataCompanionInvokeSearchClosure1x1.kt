package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Converts the result of [ResponseReader] to represent element in Android_searchProductByKeywordQuery.Search
 */
internal object AndroidSearchProductByKeywordQueryDataCompanionInvokeSearchClosure1x1 : Function1<ResponseReader, Android_searchProductByKeywordQuery.Search> {

  /**
   * Element parser used when reading the search field; each call parses one Search object from the
   * given reader.
   */
  override fun invoke(reader: ResponseReader): Android_searchProductByKeywordQuery.Search {
    return Android_searchProductByKeywordQuery.Search.invoke(reader)
  }
}
