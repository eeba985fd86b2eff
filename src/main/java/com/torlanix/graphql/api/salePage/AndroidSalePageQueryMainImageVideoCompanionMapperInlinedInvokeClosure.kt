/*
 * Supplies the ResponseFieldMapper for a MainImageVideo, handing the reader straight to the
 * MainImageVideo constructor, which reads the fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryMainImageVideoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.MainImageVideo> {
  public override fun map(responseReader: ResponseReader): Android_salePageQuery.MainImageVideo = Android_salePageQuery.MainImageVideo(responseReader)
}
