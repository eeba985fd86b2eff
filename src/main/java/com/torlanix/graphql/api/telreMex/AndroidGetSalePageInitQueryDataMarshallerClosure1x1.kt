package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.LayoutTemplate
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each layoutTemplate item through its own marshaller; a null list writes nothing.
 */
internal object AndroidGetSalePageInitQueryDataMarshallerClosure1x1 : Function2<List<LayoutTemplate>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<LayoutTemplate>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
