package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the ImageList constructor to ResponseFieldMapper so it can be passed as a mapper.
 */
class AndroidSalePageQueryImageListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
  public override fun map(responseReader: ResponseReader): Any = Android_salePageQuery.ImageList(responseReader)
}
