/*
 * Feeds a list of work filter inputs to an InputFieldWriter in list order. Each element is written
 * through its marshaller as an object, and a null element is written as null.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.type.WorkFilterInput
import com.apollographql.apollo.api.internal.InputFieldWriter

class WorkFiltersListWriter(val value: List<WorkFilterInput?>) : InputFieldWriter.ListWriter {

    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        value.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }

}
