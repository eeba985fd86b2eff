package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless delegate to the Board companion parser, reused by the boards list reader.
 */
internal object BoardContentBoardReader : Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Board> {
  override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Board =
      Android_getIxroRixAndFilterQuery.Board.invoke(reader)

  /**
   * Reads a board object of the boards list of Android_getIxroRixListQuery, by handing the reader
   * to that Board companion.
   */
  fun readListQueryBoard(reader: ResponseReader): Android_getIxroRixListQuery.Board {
    return Android_getIxroRixListQuery.Board.invoke(reader)
  }
}
