/*
 * Holds one CategoryList result of the SidebarCategoryList fragment and converts it to and from
 * Apollo's response format. The companion's private RESPONSE_FIELDS array is shared by marshaller
 * and invoke, and both pick each field by its position in that array. Mapper wraps invoke so
 * Apollo can build the object while it reads a response.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SidebarCategoryList(
  val __typename: String = "CategoryList",
  // Category ID
  val id: Int?,
  // Category Name
  val name: String?,
  val isParent: Boolean?,
  val level: Int?,
  val parentId: Int?,
  val parentName: String?,
  val sort: Int?
) {
  /**
   * Writes each property under the field at the same index, so the writes must follow the array's
   * order; a null property such as id is passed to the writer as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SidebarCategoryList.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@SidebarCategoryList.id)
    writer.writeString(RESPONSE_FIELDS[2], this@SidebarCategoryList.name)
    writer.writeBoolean(RESPONSE_FIELDS[3], this@SidebarCategoryList.isParent)
    writer.writeInt(RESPONSE_FIELDS[4], this@SidebarCategoryList.level)
    writer.writeInt(RESPONSE_FIELDS[5], this@SidebarCategoryList.parentId)
    writer.writeString(RESPONSE_FIELDS[6], this@SidebarCategoryList.parentName)
    writer.writeInt(RESPONSE_FIELDS[7], this@SidebarCategoryList.sort)
  }

  companion object {
    /**
     * The order here fixes the indexes used in marshaller and invoke, so inserting or moving an
     * entry without updating both shifts every later field. Only __typename is marked
     * non-optional, because its fourth argument is false.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null,
          false, null),
      ResponseField.forInt("id", "id", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forBoolean("isParent", "isParent", null, true, null),
      ResponseField.forInt("level", "level", null, true, null),
      ResponseField.forInt("parentId", "parentId", null, true, null),
      ResponseField.forString("parentName", "parentName", null, true,
          null),
      ResponseField.forInt("sort", "sort", null, true, null)
    )
    /**
     * Query text naming the same eight fields as RESPONSE_FIELDS, in the same order.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment SidebarCategoryList on CategoryList {\n  __typename\n  id\n  name\n  isParent\n  level\n  parentId\n  parentName\n  sort\n}"

    /**
     * The !! on __typename throws a NullPointerException if the response lacks it; the other seven
     * fields may read as null and are stored unchanged.
     */
    operator fun invoke(reader: ResponseReader): SidebarCategoryList {
      return SidebarCategoryList(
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

    /**
     * Returns a new mapper on each call, and each mapper reads through invoke.
     */
    fun Mapper(): ResponseFieldMapper<SidebarCategoryList> = ResponseFieldMapper { reader ->
      SidebarCategoryList.invoke(reader)
    }
  }
}
