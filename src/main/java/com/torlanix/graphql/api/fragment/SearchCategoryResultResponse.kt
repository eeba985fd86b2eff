package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.IntReader
import com.apollographql.apollo.api.q_2
import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.n_2
import com.apollographql.apollo.api.internal.p_2

data class SearchCategoryResultResponse(
    val __typename: String = "SearchCategoryResultResponse",
    val categories: List<SearchCategoryResultResponse.Category>,
    val totalSize: Int
) {
  fun marshaller(): n_2 {
    return n_2({ writer ->
      writer.g(RESPONSE_FIELDS[0], __typename)
      writer.c(RESPONSE_FIELDS[1], categories, SearchCategoryResultResponseMarshallerClosure1x1)
      writer.h(RESPONSE_FIELDS[2], totalSize)
    })
  }

  data class Category(
      val __typename: String = "SearchCategory",
      val id: Int,
      val name: String,
      val sort: Int?,
      val count: Int,
      val childCategories: List<SearchCategoryResultResponse.ChildCategory>
  ) {
    fun marshaller(): n_2 {
      return n_2({ writer ->
        writer.g(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], id)
        writer.g(RESPONSE_FIELDS[2], name)
        writer.h(RESPONSE_FIELDS[3], sort)
        writer.h(RESPONSE_FIELDS[4], count)
        // A null list writes nothing, since forEach is skipped. Each child is written through its
        // own marshaller.
        writer.c(RESPONSE_FIELDS[5], childCategories, { list, listItemWriter ->
          list?.forEach { listItemWriter.c(it.marshaller()) }
        })
      })
    }

    companion object {
      /**
       * Indices here must match those used in marshaller and invoke. Reordering an entry without
       * updating both shifts every field.
       */
      private val RESPONSE_FIELDS = arrayOf(q_2.i("__typename", "__typename", null, false, null), q_2.f("id", "id", null, false, null), q_2.i("name", "name", null, false, null), q_2.f("sort", "sort", null, true, null), q_2.f("count", "count", null, false, null), q_2.g("childCategories", "childCategories", null, false, null))
      fun Mapper(): m_2<SearchCategoryResultResponse.Category> =
          m_2 { invoke(it) }
      operator fun invoke(reader: p_2): SearchCategoryResultResponse.Category {
        // Fields are read by index in RESPONSE_FIELDS order. The `!!` on __typename, name and
        // childCategories throws on a missing value. Only sort may be null, matching its nullable
        // descriptor.
        return Category(reader.e(RESPONSE_FIELDS[0])!!, IntReader.readInt(reader, RESPONSE_FIELDS[1]), reader.e(RESPONSE_FIELDS[2])!!, reader.c(RESPONSE_FIELDS[3]), IntReader.readInt(reader, RESPONSE_FIELDS[4]), reader.b(RESPONSE_FIELDS[5], { reader_ -> reader_.b { reader__ -> ChildCategory(reader__) } })!!.map { it!! })
      }
    }
  }

  data class ChildCategory(
      val __typename: String = "SearchCategory",
      val id: Int,
      val name: String,
      val sort: Int?,
      val count: Int
  ) {
    fun marshaller(): n_2 {
      return n_2({ writer ->
        writer.g(RESPONSE_FIELDS[0], __typename)
        writer.h(RESPONSE_FIELDS[1], id)
        writer.g(RESPONSE_FIELDS[2], name)
        writer.h(RESPONSE_FIELDS[3], sort)
        writer.h(RESPONSE_FIELDS[4], count)
      })
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(q_2.i("__typename", "__typename", null, false, null), q_2.f("id", "id", null, false, null), q_2.i("name", "name", null, false, null), q_2.f("sort", "sort", null, true, null), q_2.f("count", "count", null, false, null))
      fun Mapper(): m_2<SearchCategoryResultResponse.ChildCategory> =
          m_2 { invoke(it) }
      operator fun invoke(reader: p_2): SearchCategoryResultResponse.ChildCategory {
        // Same positional read as Category, minus the nested list. A missing name or __typename
        // throws.
        return ChildCategory(reader.e(RESPONSE_FIELDS[0])!!, IntReader.readInt(reader, RESPONSE_FIELDS[1]), reader.e(RESPONSE_FIELDS[2])!!, reader.c(RESPONSE_FIELDS[3]), IntReader.readInt(reader, RESPONSE_FIELDS[4]))
      }
    }
  }

  companion object {
    /**
     * Entry order must stay __typename, categories, totalSize. Both marshaller and invoke address
     * these entries by position.
     */
    private val RESPONSE_FIELDS = arrayOf(q_2.i("__typename", "__typename", null, false, null), q_2.g("categories", "categories", null, false, null), q_2.f("totalSize", "totalSize", null, false, null))

    /**
     * This query text must select the same fields as RESPONSE_FIELDS. A field left out here comes
     * back absent and trips a `!!` when read.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment SearchCategoryResultResponse on SearchCategoryResultResponse {\n  __typename\n  categories {\n    __typename\n    id\n    name\n    sort\n    count\n    childCategories {\n      __typename\n      id\n      name\n      sort\n      count\n    }\n  }\n  totalSize\n}"

    fun Mapper(): m_2<SearchCategoryResultResponse> =
        m_2 { invoke(it) }
    operator fun invoke(reader: p_2): SearchCategoryResultResponse {
      // The categories list and each of its elements are forced non-null. One null entry in the
      // response fails the whole parse.
      return SearchCategoryResultResponse(reader.e(RESPONSE_FIELDS[0])!!, reader.b(RESPONSE_FIELDS[1],
          SearchCategoryResultResponseCompanionInvokeCategoriesClosure1x1)!!.map { it!! }, IntReader.readInt(reader, RESPONSE_FIELDS[2]))
    }
  }
}
