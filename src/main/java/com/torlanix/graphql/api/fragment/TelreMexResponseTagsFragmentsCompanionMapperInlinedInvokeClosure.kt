package com.torlanix.graphql.api.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Builds the Tags fragments from the reader passed in, keeping no state.
 */
class TelreMexResponseTagsFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.Tags.Fragments> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.Tags.Fragments =
      TelreMexResponse.Tags.Fragments(responseReader)
}
