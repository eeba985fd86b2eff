/*
 * Adapts Work.invoke to the ResponseFieldMapper interface, so the response reader can build a Work
 * through this mapper object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryWorkCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<Work> {

    override fun map(responseReader: ResponseReader): Work {
        // Keeps no state, so one instance may be reused.
        return Work.invoke(responseReader)
    }

}
