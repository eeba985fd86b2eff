/*
 * Wraps WorkContent.invoke in a singleton Function1, so any code that takes a reader function can
 * parse one WorkContent object from a ResponseReader.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.WorkContent
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the workContent object of a board.
 */
internal object AndroidGetIxroRixListQueryBoardCompanionInvokeWorkContentClosure1x1 : Function1<ResponseReader, WorkContent> {

    override fun invoke(reader: ResponseReader): WorkContent {
        return WorkContent.invoke(reader)
    }

}
