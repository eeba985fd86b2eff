/*
 * Parses one list element as a nested object and builds a GetCmsHeaderQuery.Data1 from that
 * object's reader, so a Data1 list is read item by item.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsHeaderQueryHeaderCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, GetCmsHeaderQuery.Data1> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCmsHeaderQuery.Data1 =
      reader.readObject<GetCmsHeaderQuery.Data1> { listReader ->
        GetCmsHeaderQuery.Data1(listReader)
      }
}
