/*
 * Adapts Data.invoke to the ResponseFieldMapper interface, building the query's Data the same way
 * as the Data companion mapper.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryResponseFieldMapperInlinedInvokeClosure: ResponseFieldMapper<Data> {

    override fun map(responseReader: ResponseReader): Data {
        // Keeps no state, so one instance may be reused.
        return Data.invoke(responseReader)
    }

}
