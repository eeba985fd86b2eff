/*
 * Turns each filters list item into a Filter: the item reader opens a nested object, and
 * BoardFilterReader builds it through the Filter companion.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeFiltersClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_getIxroRixAndFilterQuery.Filter> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      Android_getIxroRixAndFilterQuery.Filter = reader.readObject<Android_getIxroRixAndFilterQuery.Filter>(BoardFilterReader)
}
