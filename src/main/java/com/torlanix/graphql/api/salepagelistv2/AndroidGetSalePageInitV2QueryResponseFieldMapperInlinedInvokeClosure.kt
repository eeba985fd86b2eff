/*
 * Maps a whole response to the query's Data through Data's companion invoke, the same call the
 * Data companion mapper makes, offered as a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.Data> {
  public override fun map(responseReader: ResponseReader):
      Android_getSalePageInit_v2Query.Data = Android_getSalePageInit_v2Query.Data.invoke(responseReader)
}
