/*
 * Turns each data list item of a filter into a Data1: the item reader reads a nested object that
 * FilterDataReader builds.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryFilterCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_getIxroRixAndFilterQuery.Data1> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      Android_getIxroRixAndFilterQuery.Data1 = reader.readObject<Android_getIxroRixAndFilterQuery.Data1>(FilterDataReader)
}
