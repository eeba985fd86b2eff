/*
 * Reads one Filter object by passing the reader to the Filter companion; the filters list items
 * hand their nested reader here.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object BoardFilterReader : Function1<ResponseReader,
    Android_getIxroRixAndFilterQuery.Filter> {
  override fun invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.Filter = Android_getIxroRixAndFilterQuery.Filter.invoke(reader)
}
