/*
 * Adapts Data.invoke to the ResponseFieldMapper interface, so the response reader can build the
 * query's Data through this mapper.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryDataCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
        // Keeps no state, so one instance may be reused.
        return Data.invoke(responseReader)
    }

}
