/*
 * Adapts WorkContent.invoke to the ResponseFieldMapper interface, so the response reader can build
 * a WorkContent through this mapper object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.WorkContent
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryWorkContentCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<WorkContent> {

    override fun map(responseReader: ResponseReader): WorkContent {
        // Keeps no state, so one instance may be reused.
        return WorkContent.invoke(responseReader)
    }

}
