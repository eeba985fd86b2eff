package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless delegate to the Board companion parser, reused by the boards list reader.
 */
internal object BoardContentBoardReader : Function1<ResponseReader, Android_getIxroRixAndFilterQuery.Board> {
  override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Board =
      Android_getIxroRixAndFilterQuery.Board.invoke(reader)
}
