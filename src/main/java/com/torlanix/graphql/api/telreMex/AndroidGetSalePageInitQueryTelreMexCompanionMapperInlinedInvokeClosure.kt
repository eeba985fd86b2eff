package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.TelreMex
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the TelreMex companion factory, which reads its fields from the reader.
 */
public class AndroidGetSalePageInitQueryTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMex> {
  public override fun map(responseReader: ResponseReader): TelreMex = TelreMex.invoke(responseReader)
}
