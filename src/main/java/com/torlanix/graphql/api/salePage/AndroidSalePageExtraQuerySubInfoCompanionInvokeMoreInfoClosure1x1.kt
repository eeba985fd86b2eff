/*
 * Builds one MoreInfo object from a response reader by passing the reader to its constructor, for
 * use where a reader-to-object function is expected.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQuerySubInfoCompanionInvokeMoreInfoClosure1x1 :
    Function1<ResponseReader, Android_salePage_extraQuery.MoreInfo> {
  override fun invoke(responseReader: ResponseReader): Android_salePage_extraQuery.MoreInfo =
      Android_salePage_extraQuery.MoreInfo(responseReader)
}
