package com.torlanix.graphql.api.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Stateless; each map call returns a fresh Tags built from the reader.
 */
class TelreMexResponseTagsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.Tags> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.Tags = TelreMexResponse.Tags(responseReader)
}
