/*
 * Lets Apollo parse the sale page init query's root Data through the ResponseFieldMapper
 * interface, handing the whole read to Data's companion invoke.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the Data companion factory to the ResponseFieldMapper interface.
 */
public class AndroidGetSalePageInitQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
  /**
   * The reader is passed through unchanged, and Data.invoke reads every field from it.
   */
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
