package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.LayoutTemplate
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one layoutTemplate list item as a nested object through the LayoutTemplate companion
 * factory.
 */
internal object AndroidGetSalePageInitQueryDataCompanionInvokeLayoutTemplateClosure1x1 : Function1<ResponseReader.ListItemReader, LayoutTemplate> {
  public override fun invoke(reader: ResponseReader.ListItemReader): LayoutTemplate =
      reader.readObject<LayoutTemplate> { itemReader -> LayoutTemplate.invoke(itemReader) }
}
