/*
 * Builds the LayoutTemplateData fragment from a reader by delegating to that fragment's companion
 * invoke, for use where a layout template's fragments are read.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1 : Function1<ResponseReader,
    LayoutTemplateData> {
  public override fun invoke(reader: ResponseReader): LayoutTemplateData =
      LayoutTemplateData.invoke(reader)
}
