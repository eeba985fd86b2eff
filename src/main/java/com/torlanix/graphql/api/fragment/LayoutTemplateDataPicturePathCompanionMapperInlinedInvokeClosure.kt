package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// Maps a response into a LayoutTemplateData.PicturePath through its companion reader.
class LayoutTemplateDataPicturePathCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<LayoutTemplateData.PicturePath> {
  /**
   * Wraps the PicturePath companion invoke as a ResponseFieldMapper, so all parsing rules live
   * there.
   */
  override fun map(responseReader: ResponseReader): LayoutTemplateData.PicturePath =
      LayoutTemplateData.PicturePath.invoke(responseReader)
}
