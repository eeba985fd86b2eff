package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.ScalarType

/**
 * Maps each custom GraphQL scalar name to the Kotlin class, given by fully qualified name, that
 * holds its values.
 */
enum class CustomType : ScalarType {
  ID {
    override fun typeName() = "ID"

    override fun className() = "kotlin.String"
  },
  JSON {
    override fun typeName() = "JSON"

    // Changing a class's name or package requires updating this string to match.
    override fun className() = "app.time.RawJson"
  },
  TIMESTAMP {
    override fun typeName() = "TimeStamp"

    override fun className() = "app.time.Timestamp"
  }
}
