/*
 * Apollo mapper for the realtime info query's Data result: map passes the response reader to the
 * Data constructor and returns the new object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.Data =
      Android_salePage_realtime_infoQuery.Data(responseReader)
}
