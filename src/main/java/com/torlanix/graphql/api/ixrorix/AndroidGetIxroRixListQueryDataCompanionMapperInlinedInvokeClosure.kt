package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the query's Data object, handing the reader to the Data companion's invoke.
 */
class AndroidGetIxroRixListQueryDataCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Any> {

    override fun map(responseReader: ResponseReader): Any {
        // The result is typed Any, so callers must cast it back to Data.
        return Data.invoke(responseReader)
    }

}
