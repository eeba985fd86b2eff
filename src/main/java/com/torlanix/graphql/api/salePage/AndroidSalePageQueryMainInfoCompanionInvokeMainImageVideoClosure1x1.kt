/*
 * Builds a MainImageVideo by calling its constructor on the reader directly, unlike the list
 * closures, which go through readObject on a list item.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMainInfoCompanionInvokeMainImageVideoClosure1x1 : Function1<ResponseReader, Android_salePageQuery.MainImageVideo> {
  public override operator fun invoke(reader: ResponseReader): Android_salePageQuery.MainImageVideo
      = Android_salePageQuery.MainImageVideo(reader)
}
