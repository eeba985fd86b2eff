/*
 * Adapts the ResizedMainImages companion's invoke to a plain function taking a ResponseReader, so
 * it can be passed wherever a reader lambda is expected.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryWorkCompanionInvokeResizedMainImagesClosure1x1 : (ResponseReader) -> Android_getIxroRixAndFilterQuery.ResizedMainImages {
    override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.ResizedMainImages =
        Android_getIxroRixAndFilterQuery.ResizedMainImages.invoke(reader)
}
