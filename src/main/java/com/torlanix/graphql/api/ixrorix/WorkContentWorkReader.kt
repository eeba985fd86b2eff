package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a work object of the works list.
 */
internal object WorkContentWorkReader : Function1<ResponseReader, Work> {

    /**
     * Parses a work object by handing the reader to the Work companion.
     */
    override fun invoke(reader: ResponseReader): Work {
        return Work.invoke(reader)
    }

}
