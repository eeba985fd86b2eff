/*
 * Writes a list of work-filter inputs as list items of a request variable, one object per element
 * in list order; a null element is written as a null object.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.type.WorkFilterInput

import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class WorkFilterListWriter(private val `value`: List<WorkFilterInput?>) : InputFieldWriter.ListWriter {
    @Throws(IOException::class)
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        `value`.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
