/*
 * Supplies the ResponseFieldMapper for the query's top-level Data object by passing the whole
 * reader to the Data constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.Data> {
  /**
   * All field parsing happens inside the Data constructor; this mapper only forwards the reader it
   * is given.
   */
  public override fun map(responseReader: ResponseReader): Android_salePageQuery.Data = Android_salePageQuery.Data(responseReader)
}
