/*
 * Adapts the SubscribedSku companion invoke to Apollo's ResponseFieldMapper interface; map adds no
 * checks of its own and returns exactly what invoke returns.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetBackInStockQuerySubscribedSkuCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getBackInStockQuery.SubscribedSku> {
  override fun map(responseReader: ResponseReader) = Android_getBackInStockQuery.SubscribedSku.invoke(responseReader)
}
