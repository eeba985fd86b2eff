/*
 * Apollo mapper for the realtime info query's SellingQty object: map passes the response reader to
 * the SellingQty constructor and returns the new object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQuerySellingQtyCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_salePage_realtime_infoQuery.SellingQty> {
  override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.SellingQty
      = Android_salePage_realtime_infoQuery.SellingQty(responseReader)
}
