package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for a work object, handing the reader to the Work companion's invoke.
 */
class AndroidGetIxroRixListQueryWorkCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Any> {

    override fun map(responseReader: ResponseReader): Any {
        // The result is typed Any, so callers must cast it back to Work.
        return Work.invoke(responseReader)
    }

}
