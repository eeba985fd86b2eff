/*
 * Wraps BoardContent.invoke in a singleton Function1, so any code that takes a reader function can
 * parse one BoardContent object from a ResponseReader.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardContent
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the boardContent object of a board module.
 */
internal object AndroidGetIxroRixListQueryBoardModuleCompanionInvokeBoardContentClosure1x1 : Function1<ResponseReader, BoardContent> {

    override fun invoke(reader: ResponseReader): BoardContent {
        return BoardContent.invoke(reader)
    }

}
