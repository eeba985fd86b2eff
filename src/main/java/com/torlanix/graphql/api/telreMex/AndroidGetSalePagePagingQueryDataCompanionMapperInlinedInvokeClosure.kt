/*
 * Response mapper for the paging query's root Data. map forwards the reader to Data.invoke, and
 * the class holds no state, so any instance works.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidGetSalePagePagingQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
