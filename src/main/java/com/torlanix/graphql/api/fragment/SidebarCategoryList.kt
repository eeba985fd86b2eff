package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.n_2
import com.apollographql.apollo.api.internal.p_2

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
   * Writes each field with the writer method matching its declared type: h for Int, g for String,
   * f for Boolean.
   */
  fun marshaller(): n_2 = n_2.invoke { writer ->
    writer.g(RESPONSE_FIELDS[0], this@SidebarCategoryList.__typename)
    writer.h(RESPONSE_FIELDS[1], this@SidebarCategoryList.id)
    writer.g(RESPONSE_FIELDS[2], this@SidebarCategoryList.name)
    writer.f(RESPONSE_FIELDS[3], this@SidebarCategoryList.isParent)
    writer.h(RESPONSE_FIELDS[4], this@SidebarCategoryList.level)
    writer.h(RESPONSE_FIELDS[5], this@SidebarCategoryList.parentId)
    writer.g(RESPONSE_FIELDS[6], this@SidebarCategoryList.parentName)
    writer.h(RESPONSE_FIELDS[7], this@SidebarCategoryList.sort)
  }

  companion object {
    /**
     * Order matters: marshaller and invoke address fields by index, so inserting or reordering an
     * entry shifts every later index.
     */
    private val RESPONSE_FIELDS = arrayOf(
      q_2.i("__typename", "__typename", null,
          false, null),
      q_2.f("id", "id", null, true, null),
      q_2.i("name", "name", null, true, null),
      q_2.a("isParent", "isParent", null, true, null),
      q_2.f("level", "level", null, true, null),
      q_2.f("parentId", "parentId", null, true, null),
      q_2.i("parentName", "parentName", null, true,
          null),
      q_2.f("sort", "sort", null, true, null)
    )
    /**
     * The selection set must list the same fields as RESPONSE_FIELDS, or the reader will look up
     * fields the query never requested.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment SidebarCategoryList on CategoryList {\n  __typename\n  id\n  name\n  isParent\n  level\n  parentId\n  parentName\n  sort\n}"

    operator fun invoke(reader: p_2): SidebarCategoryList {
      // __typename is read with !! because its field is declared non-nullable; a response without
      // it throws here, while every other field may come back null.
      return SidebarCategoryList(
          __typename = reader.e(RESPONSE_FIELDS[0])!!,
          id = reader.c(RESPONSE_FIELDS[1]),
          name = reader.e(RESPONSE_FIELDS[2]),
          isParent = reader.h(RESPONSE_FIELDS[3]),
          level = reader.c(RESPONSE_FIELDS[4]),
          parentId = reader.c(RESPONSE_FIELDS[5]),
          parentName = reader.e(RESPONSE_FIELDS[6]),
          sort = reader.c(RESPONSE_FIELDS[7])
      )
    }

    fun Mapper(): m_2<SidebarCategoryList> = m_2 { reader ->
      SidebarCategoryList.invoke(reader)
    }
  }
}
