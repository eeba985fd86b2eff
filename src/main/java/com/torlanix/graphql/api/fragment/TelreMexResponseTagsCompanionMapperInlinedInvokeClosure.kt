/*
 * Adapts the Tags constructor to ResponseFieldMapper, building one Tags per map call from the
 * given reader, with no fields kept.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TelreMexResponseTagsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMexResponse.Tags> {
  override fun map(responseReader: ResponseReader): TelreMexResponse.Tags = TelreMexResponse.Tags(responseReader)
}
