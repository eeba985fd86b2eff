/*
 * Maps the realtime info query's top-level response by passing the reader to the Data constructor,
 * which builds the result the same way as the Data companion mapper.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageRealtimeInfoQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_realtime_infoQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.Data =
      Android_salePage_realtime_infoQuery.Data(responseReader)
}
