/*
 * Wraps the SalePageCategoryList fragment's companion invoke as a singleton Function1 over
 * ResponseReader, so the fragment can be read through a reusable callback.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.SalePageCategoryList
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionInvokeSalePageCategoryListClosure1x1 :
    Function1<ResponseReader, SalePageCategoryList> {
  override fun invoke(reader: ResponseReader): SalePageCategoryList {
    return SalePageCategoryList.invoke(reader)
  }
}
