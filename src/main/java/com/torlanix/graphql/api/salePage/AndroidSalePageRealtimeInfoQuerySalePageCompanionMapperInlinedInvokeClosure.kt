/*
 * Apollo mapper for the realtime info query's SalePage object: map forwards the response reader to
 * the SalePage constructor and returns the resulting object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQuerySalePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.SalePage> {
  override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.SalePage =
      Android_salePage_realtime_infoQuery.SalePage(responseReader)
}
