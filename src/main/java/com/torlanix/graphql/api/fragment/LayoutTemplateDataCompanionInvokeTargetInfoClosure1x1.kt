package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the nested targetInfo object of a LayoutTemplateData.
internal object LayoutTemplateDataCompanionInvokeTargetInfoClosure1x1 :
    (ResponseReader) -> LayoutTemplateData.TargetInfo {
  /**
   * Delegates to the TargetInfo companion invoke and adds no parsing of its own.
   */
  override fun invoke(reader: ResponseReader): LayoutTemplateData.TargetInfo =
      LayoutTemplateData.TargetInfo.invoke(reader)
}
