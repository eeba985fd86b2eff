package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.ResizedMainImages
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the resizedMainImages object, handing the reader to the ResizedMainImages companion's
 * invoke.
 */
class AndroidGetIxroRixListQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {

    override fun map(responseReader: ResponseReader): Any {
        // The result is typed Any, so callers must cast it back to ResizedMainImages.
        return ResizedMainImages.invoke(responseReader)
    }

}
