/*
 * A second ResponseFieldMapper for Data whose map body matches the Data companion mapper's: both
 * hand the reader unchanged to Data.invoke.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetBackInStockQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getBackInStockQuery.Data> {
  override fun map(
    responseReader: ResponseReader,
  ) = Android_getBackInStockQuery.Data.invoke(responseReader)
}
