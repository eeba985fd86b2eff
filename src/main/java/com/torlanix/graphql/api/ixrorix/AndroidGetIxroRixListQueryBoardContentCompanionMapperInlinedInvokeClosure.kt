/*
 * Adapts BoardContent.invoke to the ResponseFieldMapper interface, so the response reader can
 * build a BoardContent through this mapper object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardContent
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryBoardContentCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<BoardContent> {

    override fun map(responseReader: ResponseReader): BoardContent {
        // Keeps no state, so one instance may be reused.
        return BoardContent.invoke(responseReader)
    }

}
