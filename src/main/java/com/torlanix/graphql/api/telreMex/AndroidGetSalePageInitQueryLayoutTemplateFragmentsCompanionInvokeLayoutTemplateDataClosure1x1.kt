package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LayoutTemplateData fragment fields from the same reader as the parent object.
 */
internal object AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1 : Function1<ResponseReader, LayoutTemplateData> {
  public override fun invoke(reader: ResponseReader): LayoutTemplateData = LayoutTemplateData.invoke(reader)
}
