package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the fragments of a TelreMex from the same reader as the enclosing object.
 */
class TelreMexResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.TelreMex.Fragments> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.TelreMex.Fragments =
      TelreMexResponse.TelreMex.Fragments(responseReader)
}
