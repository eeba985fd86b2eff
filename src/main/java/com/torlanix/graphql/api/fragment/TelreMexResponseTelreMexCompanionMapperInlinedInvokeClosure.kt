package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds one TelreMex per call and holds no state between calls.
 */
class TelreMexResponseTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.TelreMex> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.TelreMex =
      TelreMexResponse.TelreMex(responseReader)
}
