/*
 * A second ResponseFieldMapper for Data; like the Data companion mapper, it passes the reader
 * straight to Data.invoke.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageCategoryListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.Data {
    // For the same reader, both adapters return the result of the same call.
    return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
  }
}
