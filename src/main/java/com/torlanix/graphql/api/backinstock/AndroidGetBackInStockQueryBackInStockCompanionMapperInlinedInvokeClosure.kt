/*
 * Adapts the BackInStock companion invoke to Apollo's ResponseFieldMapper interface; map passes
 * the reader through unchanged and returns whatever BackInStock value invoke builds.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetBackInStockQueryBackInStockCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getBackInStockQuery.BackInStock> {
  override fun map(responseReader: ResponseReader) = Android_getBackInStockQuery.BackInStock.invoke(responseReader)
}
