package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the Fragments holder of TelreMex, read from the same object.
 */
public class SearchResultResponseTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.TelreMex.Fragments> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.TelreMex.Fragments = SearchResultResponse.TelreMex.Fragments(responseReader)
}
