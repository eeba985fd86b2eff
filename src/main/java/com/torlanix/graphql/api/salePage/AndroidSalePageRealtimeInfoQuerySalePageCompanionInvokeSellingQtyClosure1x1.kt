/*
 * Reads one SellingQty list element: it asks the list item reader for a nested object and lets
 * RealtimeInfoQuerySellingQtyReader construct it from the nested reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeSellingQtyClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_salePage_realtime_infoQuery.SellingQty> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      Android_salePage_realtime_infoQuery.SellingQty  = listItemReader.readObject(
    RealtimeInfoQuerySellingQtyReader)
}
