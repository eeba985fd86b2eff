/*
 * Wraps BoardModule's companion invoke as a singleton Function1, giving a reusable function value
 * that turns a ResponseReader into a BoardModule.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryDataCompanionInvokeBoardModuleClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.BoardModule> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.BoardModule =
      Android_getJalriRelQuery.BoardModule.invoke(reader)
}
