/*
 * Wraps Work's companion invoke as a singleton Function1 that turns a ResponseReader into a Work.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryDataCompanionInvokeWorkClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.Work> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.Work =
      Android_getJalriRelQuery.Work.invoke(reader)
}
