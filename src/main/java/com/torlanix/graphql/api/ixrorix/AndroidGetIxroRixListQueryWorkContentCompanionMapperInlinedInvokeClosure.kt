package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.WorkContent
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the workContent object, handing the reader to the WorkContent companion's invoke.
 */
class AndroidGetIxroRixListQueryWorkContentCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Any> {

    override fun map(responseReader: ResponseReader): Any {
        // The result is typed Any, so callers must cast it back to WorkContent.
        return WorkContent.invoke(responseReader)
    }

}
