/*
 * Apollo mapper for the realtime info query's RealTimeData object: map hands the response reader
 * to the RealTimeData constructor and returns what it builds.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQueryRealTimeDataCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_salePage_realtime_infoQuery.RealTimeData> {
  override fun map(responseReader: ResponseReader):
      Android_salePage_realtime_infoQuery.RealTimeData =
      Android_salePage_realtime_infoQuery.RealTimeData(responseReader)
}
