/*
 * Turns one work filter into a GraphQL input object. It writes key, then the data strings as a
 * list in their given order, then the type.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class WorkFilterInput(
        val key: String,
        val data: List<String>,
        val type: WorkFilterType
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller { writer ->
      writer.writeString("key", key)
      writer.writeList("data") { listItemWriter ->
        for (data in data) {
          listItemWriter.writeString(data)
        }
      }
      // Sends rawValue, such as "Range", not the Kotlin constant name.
      writer.writeString("type", type.rawValue)
    }
  }
}
