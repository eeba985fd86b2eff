/*
 * Adapts ResizedMainImages.invoke to the ResponseFieldMapper interface, so the response reader can
 * build a ResizedMainImages object through this mapper object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.ResizedMainImages
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixListQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ResizedMainImages> {

    override fun map(responseReader: ResponseReader): ResizedMainImages {
        // Keeps no state, so one instance may be reused.
        return ResizedMainImages.invoke(responseReader)
    }

}
