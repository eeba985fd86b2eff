package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery.TelreMex.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that builds the Fragments holder of a TelreMex from the same reader that read the
 * list.
 */
public class AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Fragments> {
  public override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
}
