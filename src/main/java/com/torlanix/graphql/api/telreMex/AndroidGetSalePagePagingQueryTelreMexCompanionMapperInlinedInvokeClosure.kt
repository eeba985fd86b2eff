package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery.TelreMex
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the TelreMex companion factory. It holds no state, so instances are
 * interchangeable.
 */
public class AndroidGetSalePagePagingQueryTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<TelreMex> {
  public override fun map(responseReader: ResponseReader): TelreMex =
      TelreMex.invoke(responseReader)
}
