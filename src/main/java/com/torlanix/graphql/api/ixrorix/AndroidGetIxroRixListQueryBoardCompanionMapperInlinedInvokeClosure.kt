/*
 * Adapts Board.invoke to the ResponseFieldMapper interface, so the response reader can build a
 * Board through this mapper object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryBoardCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Board> {

    override fun map(responseReader: ResponseReader): Board {
        // Keeps no state, so one instance may be reused.
        return Board.invoke(responseReader)
    }

}
