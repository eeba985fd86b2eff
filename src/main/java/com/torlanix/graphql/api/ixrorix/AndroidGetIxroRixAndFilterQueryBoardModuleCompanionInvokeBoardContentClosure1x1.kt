/*
 * Builds a BoardContent from a response reader by handing the reader to the BoardContent
 * companion's invoke, with no checks added.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryBoardModuleCompanionInvokeBoardContentClosure1x1 : Function1<ResponseReader,
    Android_getIxroRixAndFilterQuery.BoardContent> {
  override fun invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.BoardContent = Android_getIxroRixAndFilterQuery.BoardContent.invoke(reader)
}
