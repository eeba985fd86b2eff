package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a board object of the boards list.
 */
internal object BoardContentBoardReader : Function1<ResponseReader, Board> {

    /**
     * Parses a board object by handing the reader to the Board companion.
     */
    override fun invoke(reader: ResponseReader): Board {
        return Board.invoke(reader)
    }

}
