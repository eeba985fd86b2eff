package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Maps a response into a LayoutTemplateData.TargetInfo through its companion reader.
class LayoutTemplateDataTargetInfoCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<LayoutTemplateData.TargetInfo> {
  /**
   * Wraps the TargetInfo companion invoke as a ResponseFieldMapper, so all parsing rules live
   * there.
   */
  override fun map(responseReader: ResponseReader): LayoutTemplateData.TargetInfo =
      LayoutTemplateData.TargetInfo.invoke(responseReader)
}
