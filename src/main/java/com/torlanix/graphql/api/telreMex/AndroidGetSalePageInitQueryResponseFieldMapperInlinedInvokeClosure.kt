package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Top-level response mapper for the init query; it builds Data from the root reader.
 */
public class AndroidGetSalePageInitQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
