/*
 * Function object that turns a response reader into RealTimeData by calling the RealTimeData
 * constructor with that reader, for places expecting a reader-to-object function.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageRealtimeInfoQuerySalePageCompanionInvokeRealTimeDataClosure1x1 :
    Function1<ResponseReader, Android_salePage_realtime_infoQuery.RealTimeData> {
  override fun invoke(responseReader: ResponseReader):
      Android_salePage_realtime_infoQuery.RealTimeData =
      Android_salePage_realtime_infoQuery.RealTimeData(responseReader)
}
