package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the TelreMex companion's invoke to ResponseFieldMapper so the sale page list object
 * can be read through the mapper interface.
 */
class AndroidGetSalePageInitV2QueryTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.TelreMex> {
  public override fun map(responseReader: ResponseReader):
      Android_getSalePageInit_v2Query.TelreMex = Android_getSalePageInit_v2Query.TelreMex.invoke(responseReader)
}
