/*
 * Another stateless ResponseFieldMapper for the paging query's Data. map passes the reader
 * straight to Data.invoke, just as the companion mapper does.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetSalePagePagingQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
