/*
 * Builds the SalePageCategoryList fragment for a category list from the given response reader,
 * leaving all field parsing to the fragment's constructor.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.SalePageCategoryList

internal object AndroidGetSalePageCategoryListWithCMSQueryCategoryListFragmentsCompanionInvokeSalePageCategoryListClosure1x1 : Function1<ResponseReader, SalePageCategoryList> {
    override fun invoke(reader: ResponseReader): SalePageCategoryList {
        return SalePageCategoryList(reader)
    }
}
