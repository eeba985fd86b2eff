/*
 * Turns each boards list item into a Board: the item reader reads a nested object that
 * BoardContentBoardReader builds through the Board companion.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryBoardContentCompanionInvokeBoardsClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_getIxroRixAndFilterQuery.Board> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      Android_getIxroRixAndFilterQuery.Board = reader.readObject<Android_getIxroRixAndFilterQuery.Board>(BoardContentBoardReader)
}
