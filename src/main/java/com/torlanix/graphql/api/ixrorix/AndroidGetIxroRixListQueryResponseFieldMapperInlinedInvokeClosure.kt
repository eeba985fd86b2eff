package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Data
import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Maps the whole query response into Data, in the same way as the Data companion mapper.
 */
class AndroidGetIxroRixListQueryResponseFieldMapperInlinedInvokeClosure: ResponseFieldMapper<Any> {

    override fun map(responseReader: ResponseReader): Any {
        return Data.invoke(responseReader)
    }

}
