package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Maps a response into a LayoutTemplateData through its companion reader.
class LayoutTemplateDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LayoutTemplateData> {
  /**
   * Delegates entirely to the companion invoke, so any parsing rules live there alone.
   */
  override fun map(responseReader: ResponseReader): LayoutTemplateData =
      LayoutTemplateData.invoke(responseReader)
}
