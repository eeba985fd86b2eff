/*
 * Parses one list element as a nested object and builds a GetLayoutTemplateQuery.LayoutTemplate
 * from that object's reader, so a list of layout templates is read item by item.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetLayoutTemplateQueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<ResponseReader.ListItemReader, GetLayoutTemplateQuery.LayoutTemplate> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetLayoutTemplateQuery.LayoutTemplate =
      reader.readObject<GetLayoutTemplateQuery.LayoutTemplate> { listReader ->
        GetLayoutTemplateQuery.LayoutTemplate(listReader)
      }
}
