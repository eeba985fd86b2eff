/*
 * Holds the fields of the SalePageCategoryList GraphQL fragment on CategoryList and converts them
 * to and from Apollo responses. invoke reads each field from a ResponseReader by its slot in
 * RESPONSE_FIELDS, and marshaller writes the fields back through the same slots. Mapper wraps
 * invoke so Apollo can build the object while it parses. Both directions index RESPONSE_FIELDS by
 * position, so the array order, the constructor and FRAGMENT_DEFINITION must stay in step.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SalePageCategoryList(
  val __typename: String = "CategoryList",
  val id: Int?,
  val name: String?,
  val isParent: Boolean?,
  val level: Int?,
  val parentId: Int?,
  val parentName: String?,
  val sort: Int?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeBoolean(RESPONSE_FIELDS[3], isParent)
      writer.writeInt(RESPONSE_FIELDS[4], level)
      writer.writeInt(RESPONSE_FIELDS[5], parentId)
      writer.writeString(RESPONSE_FIELDS[6], parentName)
      writer.writeInt(RESPONSE_FIELDS[7], sort)
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to and including each leading '|', which leaves the query
     * text without the Kotlin indentation.
     */
    val FRAGMENT_DEFINITION: String = """
          |fragment SalePageCategoryList on CategoryList {
          |  __typename
          |  id
          |  name
          |  isParent
          |  level
          |  parentId
          |  parentName
          |  sort
          |}
          """.trimMargin()

    /**
     * Entry i is the slot read and written as RESPONSE_FIELDS[i]. Only __typename passes false as
     * the fourth argument, so it is the one field declared non-optional, and all the others may be
     * null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forBoolean("isParent", "isParent", null, true, null),
      ResponseField.forInt("level", "level", null, true, null),
      ResponseField.forInt("parentId", "parentId", null, true, null),
      ResponseField.forString("parentName", "parentName", null, true, null),
      ResponseField.forInt("sort", "sort", null, true, null)
    )

    /**
     * The !! throws if the response carries no __typename, which matches its non-optional slot.
     * Every other field keeps whatever null the reader returns.
     */
    operator fun invoke(reader: ResponseReader): SalePageCategoryList {
      return SalePageCategoryList(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1]),
        name = reader.readString(RESPONSE_FIELDS[2]),
        isParent = reader.readBoolean(RESPONSE_FIELDS[3]),
        level = reader.readInt(RESPONSE_FIELDS[4]),
        parentId = reader.readInt(RESPONSE_FIELDS[5]),
        parentName = reader.readString(RESPONSE_FIELDS[6]),
        sort = reader.readInt(RESPONSE_FIELDS[7])
      )
    }

    fun Mapper() = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
