/*
 * Reads one element of a list of Boards: the list item is opened as a nested object, and that
 * object's reader goes to Board's companion invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetJalriRelQueryBoardContentCompanionInvokeBoardsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getJalriRelQuery.Board> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getJalriRelQuery.Board =
      reader.readObject<Android_getJalriRelQuery.Board> { reader -> Android_getJalriRelQuery.Board.invoke(reader) }
}
