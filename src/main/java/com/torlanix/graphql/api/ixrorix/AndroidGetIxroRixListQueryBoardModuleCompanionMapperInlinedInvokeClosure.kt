/*
 * Adapts BoardModule.invoke to the ResponseFieldMapper interface, so the response reader can build
 * a BoardModule through this mapper object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardModule
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryBoardModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BoardModule> {

    override fun map(responseReader: ResponseReader): BoardModule {
        // Keeps no state, so one instance may be reused.
        return BoardModule.invoke(responseReader)
    }

}
