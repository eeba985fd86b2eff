/*
 * Reads one NotKeyPropertyList list element: it asks the list item reader for a nested object and
 * lets ExtraQuerySubInfoNotKeyPropertyReader construct it from the nested reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySubInfoCompanionInvokeNotKeyPropertyListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_salePage_extraQuery.NotKeyPropertyList> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader):
      Android_salePage_extraQuery.NotKeyPropertyList  = listItemReader.readObject(
    ExtraQuerySubInfoNotKeyPropertyReader)
}
