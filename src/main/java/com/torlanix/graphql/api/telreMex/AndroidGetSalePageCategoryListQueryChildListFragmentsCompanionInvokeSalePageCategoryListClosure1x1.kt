/*
 * Singleton Function1 that reads the SalePageCategoryList fragment from a ResponseReader through
 * its companion invoke, the ChildList counterpart of the CategoryList fragment callback.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.SalePageCategoryList
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionInvokeSalePageCategoryListClosure1x1 :
    Function1<ResponseReader, SalePageCategoryList> {
  override fun invoke(reader: ResponseReader): SalePageCategoryList {
    return SalePageCategoryList.invoke(reader)
  }
}
