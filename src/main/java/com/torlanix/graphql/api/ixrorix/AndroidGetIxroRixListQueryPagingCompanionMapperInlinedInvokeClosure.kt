/*
 * Adapts Paging.invoke to the ResponseFieldMapper interface, so the response reader can build a
 * Paging object through this mapper.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Paging
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryPagingCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Paging> {

    override fun map(responseReader: ResponseReader): Paging {
        // Keeps no state, so one instance may be reused.
        return Paging.invoke(responseReader)
    }

}
