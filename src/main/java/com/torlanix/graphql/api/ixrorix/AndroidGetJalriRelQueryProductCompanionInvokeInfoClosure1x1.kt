/*
 * Wraps Info's companion invoke as a singleton Function1 that turns a ResponseReader into an Info
 * value.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryProductCompanionInvokeInfoClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.Info> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Info =
      Android_getJalriRelQuery.Info.invoke(reader)
}
