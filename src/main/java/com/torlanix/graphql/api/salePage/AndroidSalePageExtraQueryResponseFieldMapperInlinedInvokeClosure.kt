/*
 * Lets Apollo build the extra query's Data result: map passes the response reader straight to the
 * Data constructor and returns the new object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageExtraQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_extraQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_salePage_extraQuery.Data =
      Android_salePage_extraQuery.Data(responseReader)
}
