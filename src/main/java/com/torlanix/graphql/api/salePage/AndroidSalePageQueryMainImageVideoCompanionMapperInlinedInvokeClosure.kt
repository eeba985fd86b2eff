package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the MainImageVideo constructor to ResponseFieldMapper so it can be passed as a mapper.
 */
class AndroidSalePageQueryMainImageVideoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any = Android_salePageQuery.MainImageVideo(responseReader)
}
