/*
 * Wraps BoardModule.invoke in a singleton Function1, so any code that takes a reader function can
 * parse one BoardModule object from a ResponseReader.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardModule
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the boardModule object of the query data.
 */
internal object AndroidGetIxroRixListQueryDataCompanionInvokeBoardModuleClosure1x1 : Function1<ResponseReader, BoardModule> {

    override fun invoke(reader: ResponseReader): BoardModule {
        return BoardModule.invoke(reader)
    }

}
