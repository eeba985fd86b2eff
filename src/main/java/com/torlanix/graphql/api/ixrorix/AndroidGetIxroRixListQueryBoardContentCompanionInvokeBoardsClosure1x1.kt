package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the boards list as a board object.
 */
internal object AndroidGetIxroRixListQueryBoardContentCompanionInvokeBoardsClosure1x1 : Function1<ResponseReader.ListItemReader, Board> {

    /**
     * Each list item is read as a nested object, with BoardContentBoardReader parsing it into a
     * Board.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Board {
        return reader.readObject<Board> { BoardContentBoardReader.readListQueryBoard(it) }
    }

}
