/*
 * Apollo mapper for the extra query's SubInfo object: map forwards the response reader to the
 * SubInfo constructor and returns the result.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQuerySubInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.SubInfo> {
  override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.SubInfo =
      Android_salePage_extraQuery.SubInfo(responseReader)
}
