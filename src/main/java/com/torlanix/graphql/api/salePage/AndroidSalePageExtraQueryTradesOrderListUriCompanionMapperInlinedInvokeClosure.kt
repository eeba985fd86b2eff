/*
 * Apollo mapper for the extra query's TradesOrderListUri object: map gives the response reader to
 * the TradesOrderListUri constructor and returns the new object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryTradesOrderListUriCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.TradesOrderListUri> {
  override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.TradesOrderListUri =
      Android_salePage_extraQuery.TradesOrderListUri(responseReader)
}
