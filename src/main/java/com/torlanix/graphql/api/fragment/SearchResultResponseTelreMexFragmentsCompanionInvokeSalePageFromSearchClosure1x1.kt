/*
 * Builds the SalePageFromSearch fragment from the given reader by calling the SalePageFromSearch
 * constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseTelreMexFragmentsCompanionInvokeSalePageFromSearchClosure1x1 : Function1<ResponseReader, SalePageFromSearch> {
  override fun invoke(reader: ResponseReader): SalePageFromSearch = SalePageFromSearch(reader)
}
