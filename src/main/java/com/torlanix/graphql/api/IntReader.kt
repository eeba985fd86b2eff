package com.torlanix.graphql.api

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a non-nullable Int field. ResponseReader.readInt returns a nullable value; a missing value
 * here fails instead of coming back as null.
 */
object IntReader {
    @JvmStatic
    fun readInt(reader: ResponseReader, field: ResponseField): Int =
        checkNotNull(reader.readInt(field)) { "Required field '${field.responseName}' is null" }
}
