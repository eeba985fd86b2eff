/*
 * Holds one CmsModule GraphQL fragment on CmsThemeModule and converts it between Apollo response
 * readers and writers. The companion keeps the fragment text and the RESPONSE_FIELDS array. invoke
 * reads each field by its index in that array, and marshaller writes the fields back using the
 * same indices. Mapper wraps invoke wherever a ResponseFieldMapper is expected. Adding or
 * reordering a field means changing the fragment text, the array, invoke and marshaller together.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.time.RawJson

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Only __typename is non-null. Every other property is nullable, matching the optional flags set
 * in RESPONSE_FIELDS.
 */
data class CmsModule(
  val __typename: String = "CmsThemeModule",
  val attributes: RawJson?,
  val data: List<RawJson?>?,
  val id: String?,
  val moduleIndex: Int?,
  val moduleKey: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The cast is needed because writeCustom takes a CustomTypeField while the array is typed as
    // plain ResponseField; entry 1 is built with forCustomType, so the cast holds.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.attributes)
    // Each element, null or not, is written as a JSON custom scalar; value?. only guards against
    // the whole list being null.
    writer.writeList(RESPONSE_FIELDS[2], this.data) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeCustom(CustomType.JSON, value)
      }
    }
    writer.writeString(RESPONSE_FIELDS[3], this.id)
    writer.writeInt(RESPONSE_FIELDS[4], this.moduleIndex)
    writer.writeString(RESPONSE_FIELDS[5], this.moduleKey)
  }

  companion object {
    /**
     * ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
     * trimMargin strips the leading | margins.
     */
    val FRAGMENT_DEFINITION: String = """fragment CmsModule on CmsThemeModule {
        |  __typename
        |  attributes
        |  data(args: ${'$'}args)
        |  id
        |  moduleIndex
        |  moduleKey
        |}""".trimMargin()

    /**
     * The data entry's argument map marks args as a reference to the operation variable named args
     * rather than a literal value.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("attributes", "attributes", null, true, CustomType.JSON, null),
      ResponseField.forList("data", "data", mapOf<String, Any>(
        "args" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "args"
        )
      ), true, null),
      ResponseField.forString("id", "id", null, true, null),
      ResponseField.forInt("moduleIndex", "moduleIndex", null, true, null),
      ResponseField.forString("moduleKey", "moduleKey", null, true, null)
    )

    /**
     * !! makes a response without __typename throw a NullPointerException, while a missing value
     * for any other field becomes null.
     */
    operator fun invoke(reader: ResponseReader): CmsModule {
      return CmsModule(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        attributes = reader.readCustomType<RawJson>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField),
        data = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readCustomType<RawJson>(CustomType.JSON)
        },
        id = reader.readString(RESPONSE_FIELDS[3]),
        moduleIndex = reader.readInt(RESPONSE_FIELDS[4]),
        moduleKey = reader.readString(RESPONSE_FIELDS[5])
      )
    }

    fun Mapper(): ResponseFieldMapper<CmsModule> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
