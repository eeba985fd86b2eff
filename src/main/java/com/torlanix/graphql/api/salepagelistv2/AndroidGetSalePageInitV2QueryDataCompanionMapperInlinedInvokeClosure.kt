/*
 * Wraps the Data companion's invoke as a ResponseFieldMapper, so the query's top-level Data can be
 * read through the mapper interface; map returns whatever Data.invoke builds.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.Data> {
  public override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.Data {
    return Android_getSalePageInit_v2Query.Data.invoke(responseReader)
  }
}
