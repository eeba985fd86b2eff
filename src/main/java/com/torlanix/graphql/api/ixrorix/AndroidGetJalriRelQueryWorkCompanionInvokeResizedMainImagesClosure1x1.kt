/*
 * Wraps ResizedMainImages' companion invoke as a singleton Function1 that turns a ResponseReader
 * into a ResizedMainImages value.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryWorkCompanionInvokeResizedMainImagesClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.ResizedMainImages> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.ResizedMainImages =
      Android_getJalriRelQuery.ResizedMainImages.invoke(reader)
}
