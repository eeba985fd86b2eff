/*
 * Reads one Data1 object through the Data1 companion; the filter data list items pass their nested
 * reader here.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object FilterDataReader : Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Data1> {
  override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Data1 =
      Android_getIxroRixAndFilterQuery.Data1.invoke(reader)
}
