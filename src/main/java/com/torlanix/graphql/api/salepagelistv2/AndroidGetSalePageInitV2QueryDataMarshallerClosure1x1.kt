/*
 * Writes a list of layout templates to a list item writer, one object per element in list order,
 * each through that template's own marshaller.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetSalePageInitV2QueryDataMarshallerClosure1x1 : Function2<List<Android_getSalePageInit_v2Query.LayoutTemplate?>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override fun invoke(from: List<Android_getSalePageInit_v2Query.LayoutTemplate?>?,
      to: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all; a null element still calls writeObject, passing a null
    // marshaller.
    from?.forEach {
      to.writeObject(it?.marshaller())
    }
  }
}
