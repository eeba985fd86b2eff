/*
 * Wraps WorkContent's companion invoke in a singleton Function1, so reader-to-WorkContent parsing
 * can be passed around as a plain function value.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryBoardCompanionInvokeWorkContentClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.WorkContent> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.WorkContent =
      Android_getJalriRelQuery.WorkContent.invoke(reader)
}
