/*
 * Wraps ResizedMainImages.invoke in a singleton Function1, so any code that takes a reader
 * function can parse one ResizedMainImages object from a ResponseReader.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.ResizedMainImages
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the resizedMainImages object of a work.
 */
internal object AndroidGetIxroRixListQueryWorkCompanionInvokeResizedMainImagesClosure1x1 : Function1<ResponseReader, ResizedMainImages> {

    override fun invoke(reader: ResponseReader): ResizedMainImages {
        return ResizedMainImages.invoke(reader)
    }

}
