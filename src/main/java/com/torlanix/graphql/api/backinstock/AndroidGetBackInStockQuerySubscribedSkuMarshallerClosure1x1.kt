/*
 * Writes a nullable list of SkuList values into an Apollo ListItemWriter, with one object entry
 * for each element.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetBackInStockQuerySubscribedSkuMarshallerClosure1x1 :
    Function2<List<Android_getBackInStockQuery.SkuList?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    values: List<Android_getBackInStockQuery.SkuList?>?,
    listItemWriter: ResponseWriter.ListItemWriter,
  ) {
    // A null list writes nothing, while a null element still calls writeObject, passing it null.
    values?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
