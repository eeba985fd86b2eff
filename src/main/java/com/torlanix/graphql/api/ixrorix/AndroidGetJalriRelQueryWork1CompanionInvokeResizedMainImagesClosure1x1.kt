/*
 * Wraps ResizedMainImages1's companion invoke as a singleton Function1; although its name
 * resembles the Work variant, it yields ResizedMainImages1, not ResizedMainImages.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryWork1CompanionInvokeResizedMainImagesClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.ResizedMainImages1> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages1 =
      Android_getJalriRelQuery.ResizedMainImages1.invoke(reader)
}
