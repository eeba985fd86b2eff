/*
 * Adapts the Data companion invoke to Apollo's ResponseFieldMapper interface; each instance holds
 * no state, and map returns exactly what Data.invoke builds from the reader.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetBackInStockQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getBackInStockQuery.Data> {
  override fun map(responseReader: ResponseReader) = Android_getBackInStockQuery.Data.invoke(responseReader)
}
