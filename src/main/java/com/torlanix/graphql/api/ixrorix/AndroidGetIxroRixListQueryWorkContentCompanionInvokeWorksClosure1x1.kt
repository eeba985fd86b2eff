package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one item of the works list as a work object.
 */
internal object AndroidGetIxroRixListQueryWorkContentCompanionInvokeWorksClosure1x1 : Function1<ResponseReader.ListItemReader, Work> {

    /**
     * Each list item is read as a nested object, with WorkContentWorkReader parsing it into a
     * Work.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Work {
        return reader.readObject(WorkContentWorkReader)
    }

}
