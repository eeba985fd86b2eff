/*
 * Holds one Paging fragment of three required ints, next, length and totalLength, plus its
 * __typename. invoke reads the fields by their index in RESPONSE_FIELDS, and marshaller writes
 * them back with the same indices. Mapper exposes invoke as a ResponseFieldMapper.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.IntReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * All four properties are non-null, matching the false optional flag on every entry in
 * RESPONSE_FIELDS.
 */
data class Paging(
  val __typename: String = "Paging",
  val next: Int,
  val length: Int,
  val totalLength: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this.next)
    writer.writeInt(RESPONSE_FIELDS[2], this.length)
    writer.writeInt(RESPONSE_FIELDS[3], this.totalLength)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment Paging on Paging {
        |  __typename
        |  next
        |  length
        |  totalLength
        |}""".trimMargin()

    /**
     * invoke and marshaller both depend on this order (0 typename, 1 next, 2 length, 3
     * totalLength).
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("next", "next", null, false, null),
      ResponseField.forInt("length", "length", null, false, null),
      ResponseField.forInt("totalLength", "totalLength", null, false, null)
    )

    /**
     * The ints go through IntReader.readInt, which returns a non-null Int as the constructor
     * needs. __typename uses !!, so a response without it throws.
     */
    operator fun invoke(reader: ResponseReader): Paging = Paging(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        next = IntReader.readInt(reader, RESPONSE_FIELDS[1]),
        length = IntReader.readInt(reader, RESPONSE_FIELDS[2]),
        totalLength = IntReader.readInt(reader, RESPONSE_FIELDS[3]))

    fun Mapper(): ResponseFieldMapper<Paging> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
