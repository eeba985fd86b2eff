/*
 * Builds one SellingQty from a response reader through its constructor. The SellingQty list
 * element reader passes this object to readObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object RealtimeInfoQuerySellingQtyReader :
    Function1<ResponseReader, Android_salePage_realtime_infoQuery.SellingQty> {
  override fun invoke(responseReader: ResponseReader):
      Android_salePage_realtime_infoQuery.SellingQty  = Android_salePage_realtime_infoQuery.SellingQty(responseReader)
}
