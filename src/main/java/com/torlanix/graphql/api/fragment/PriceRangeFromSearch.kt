/*
 * Holds a GraphQL fragment result (a type name plus optional min and max doubles) and converts it
 * to and from Apollo responses. The marshaller writes the three fields in the order of
 * RESPONSE_FIELDS, and invoke reads them back by the same indices, so that array's order ties both
 * directions together. Mapper wraps invoke for callers that expect a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PriceRangeFromSearch(
  val __typename: String = "PriceRangeFromSearch",
  val min: Double?,
  val max: Double?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], min)
    writer.writeDouble(RESPONSE_FIELDS[2], max)
  }

  companion object {
          val FRAGMENT_DEFINITION: String =
              """fragment PriceRangeFromSearch on PriceRangeFromSearch {
                |  __typename
                |  min
                |  max
                |}""".trimMargin()

          /**
           * Only __typename is marked non-optional here; min and max are optional, matching the
           * nullable Double properties.
           */
          private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false,
                  null),
                  ResponseField.forDouble("min", "min", null, true,
                  null),
                  ResponseField.forDouble("max", "max", null, true,
                  null)
              )

          operator fun invoke(reader: ResponseReader): PriceRangeFromSearch {
              // The !! throws if the reader returns null for __typename, which the field declares
              // as required.
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val min = reader.readDouble(RESPONSE_FIELDS[1])
              val max = reader.readDouble(RESPONSE_FIELDS[2])
              return PriceRangeFromSearch(
                  __typename = __typename,
                  min = min,
                  max = max
              )
              }

          fun Mapper(): ResponseFieldMapper<PriceRangeFromSearch> = ResponseFieldMapper { reader ->
              PriceRangeFromSearch.invoke(reader) }

      }
}
