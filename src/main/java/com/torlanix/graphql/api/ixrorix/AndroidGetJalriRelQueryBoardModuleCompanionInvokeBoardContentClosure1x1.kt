/*
 * Wraps BoardContent's companion invoke as a singleton Function1, so reader-to-BoardContent
 * parsing can be handed over as a function value.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryBoardModuleCompanionInvokeBoardContentClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.BoardContent> {
  override operator fun invoke(reader: ResponseReader): Android_getJalriRelQuery.BoardContent =
      Android_getJalriRelQuery.BoardContent.invoke(reader)
}
