package com.torlanix.graphql.api

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a non-nullable Boolean field. ResponseReader.readBoolean returns a nullable value; a missing
 * value here fails instead of coming back as null.
 */
object BooleanReader {
    @JvmStatic
    fun readBoolean(reader: ResponseReader, field: ResponseField): Boolean =
        checkNotNull(reader.readBoolean(field)) { "Required field '${field.responseName}' is null" }

    @JvmStatic
    fun readRequired(reader: ResponseReader, field: ResponseField): Boolean = readBoolean(reader, field)
}
