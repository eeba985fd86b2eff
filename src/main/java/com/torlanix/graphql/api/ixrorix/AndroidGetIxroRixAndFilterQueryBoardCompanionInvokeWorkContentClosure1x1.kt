/*
 * Builds a WorkContent from a response reader by passing the reader straight to the WorkContent
 * companion's invoke, adding nothing of its own.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryBoardCompanionInvokeWorkContentClosure1x1 : Function1<ResponseReader,
    Android_getIxroRixAndFilterQuery.WorkContent> {
  override fun invoke(reader: ResponseReader):
      Android_getIxroRixAndFilterQuery.WorkContent = Android_getIxroRixAndFilterQuery.WorkContent.invoke(reader)
}
