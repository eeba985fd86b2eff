package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that builds a whole TelreMexResponse from the reader it is given.
 */
class TelreMexResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse> {
  override fun map(responseReader: ResponseReader): TelreMexResponse = TelreMexResponse(responseReader)
}
