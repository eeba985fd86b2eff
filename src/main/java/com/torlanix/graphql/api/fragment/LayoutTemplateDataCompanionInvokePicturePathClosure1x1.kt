package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the nested picturePath object of a LayoutTemplateData.
internal object LayoutTemplateDataCompanionInvokePicturePathClosure1x1 :
    (ResponseReader) -> LayoutTemplateData.PicturePath {
  /**
   * Delegates to the PicturePath companion invoke and adds no parsing of its own.
   */
  override fun invoke(reader: ResponseReader): LayoutTemplateData.PicturePath =
      LayoutTemplateData.PicturePath.invoke(reader)
}
