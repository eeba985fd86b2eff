package com.torlanix.graphql.api

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Treats the field as required. The !! throws a NullPointerException when the value is absent or
 * null.
 */
fun readInt(reader: ResponseReader, responseField: ResponseField): Int {
    return reader.readInt(responseField)!!
}
