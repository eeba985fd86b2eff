/*
 * Adapts the Tags.Fragments constructor to ResponseFieldMapper, so each map call builds the
 * fragments from the given reader; no fields are kept.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TelreMexResponseTagsFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.Tags.Fragments> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.Tags.Fragments =
      TelreMexResponse.Tags.Fragments(responseReader)
}
