package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the Fragments holder of a Product; like the sibling Product and Search mappers, it returns
 * non-null.
 */
class AndroidSearchProductByKeywordQueryProductFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchProductByKeywordQuery.Product.Fragments> {
  override fun map(responseReader: ResponseReader): Android_searchProductByKeywordQuery.Product.Fragments {
    return Android_searchProductByKeywordQuery.Product.Fragments.invoke(responseReader)
  }
}
