/*
 * Adapts the SkuList companion invoke to Apollo's ResponseFieldMapper interface; map passes the
 * reader straight through and returns the resulting SkuList.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetBackInStockQuerySkuListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getBackInStockQuery.SkuList> {
  override fun map(responseReader: ResponseReader) = Android_getBackInStockQuery.SkuList.invoke(responseReader)
}
