/*
 * Function object that turns a response reader into a MoreInfoVideo by calling its constructor
 * with that reader, for places that expect a reader-to-object function.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySubInfoCompanionInvokeMoreInfoVideoClosure1x1 :
    Function1<ResponseReader, Android_salePage_extraQuery.MoreInfoVideo> {
  override fun invoke(responseReader: ResponseReader): Android_salePage_extraQuery.MoreInfoVideo =
      Android_salePage_extraQuery.MoreInfoVideo(responseReader)
}
