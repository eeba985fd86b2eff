/*
 * Reads one element of a layout template list as an object, handing that element's reader to
 * DataLayoutTemplateReader, which builds the LayoutTemplate.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_getSalePageInit_v2Query.LayoutTemplate> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      Android_getSalePageInit_v2Query.LayoutTemplate = reader.readObject(DataLayoutTemplateReader)
}
