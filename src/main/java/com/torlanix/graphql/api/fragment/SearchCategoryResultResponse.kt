/*
 * Maps the SearchCategoryResultResponse GraphQL fragment between Apollo response data and nested
 * Kotlin data classes: a result with a total size and categories, each category holding child
 * categories. Each companion's invoke reads fields from a ResponseReader by index into its own
 * RESPONSE_FIELDS and builds the object bottom-up. marshaller() writes the same fields back in the
 * same index order, so indices in readers and writers refer only to that class's array.
 */
package com.torlanix.graphql.api.fragment

import com.torlanix.graphql.api.IntReader
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SearchCategoryResultResponse(
    val __typename: String = "SearchCategoryResultResponse",
    val categories: List<SearchCategoryResultResponse.Category>,
    val totalSize: Int
) {
  /**
   * Writes __typename, categories and then totalSize at indices 0 to 2 of the outer
   * RESPONSE_FIELDS; each index must match the field named there.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller({ writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], categories, SearchCategoryResultResponseMarshallerClosure1x1)
      writer.writeInt(RESPONSE_FIELDS[2], totalSize)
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        // sort is the only nullable value here; writeInt accepts the null as is.
        writer.writeInt(RESPONSE_FIELDS[3], sort)
        writer.writeInt(RESPONSE_FIELDS[4], count)
        // The lambda tolerates a null list through ?. and writes each child with its own
        // marshaller, so child fields use ChildCategory's RESPONSE_FIELDS.
        writer.writeList(RESPONSE_FIELDS[5], childCategories, { list, listItemWriter ->
          list?.forEach { listItemWriter.writeObject(it.marshaller()) }
        })
      })
    }

    companion object {
      /**
       * The fourth ResponseField argument is the optional flag: only sort passes true, matching
       * its Int? property, while the readers force the required strings and list with !!.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forInt("sort", "sort", null, true, null), ResponseField.forInt("count", "count", null, false, null), ResponseField.forList("childCategories", "childCategories", null, false, null))
      fun Mapper(): ResponseFieldMapper<SearchCategoryResultResponse.Category> =
          ResponseFieldMapper { invoke(it) }
      operator fun invoke(reader: ResponseReader): SearchCategoryResultResponse.Category {
        // Arguments follow constructor order. A missing required string or list, or a null list
        // element, throws NullPointerException through !!, while a null sort passes through.
        return Category(reader.readString(RESPONSE_FIELDS[0])!!, IntReader.readInt(reader, RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2])!!, reader.readInt(RESPONSE_FIELDS[3]), IntReader.readInt(reader, RESPONSE_FIELDS[4]), reader.readList(RESPONSE_FIELDS[5], { reader_ -> reader_.readObject { reader__ -> ChildCategory(reader__) } })!!.map { it!! })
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller({ writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeInt(RESPONSE_FIELDS[3], sort)
        writer.writeInt(RESPONSE_FIELDS[4], count)
      })
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forInt("id", "id", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forInt("sort", "sort", null, true, null), ResponseField.forInt("count", "count", null, false, null))
      fun Mapper(): ResponseFieldMapper<SearchCategoryResultResponse.ChildCategory> =
          ResponseFieldMapper { invoke(it) }
      operator fun invoke(reader: ResponseReader): SearchCategoryResultResponse.ChildCategory {
        // Same read as Category without childCategories; for example, a response with no name
        // fails on the !! at index 2.
        return ChildCategory(reader.readString(RESPONSE_FIELDS[0])!!, IntReader.readInt(reader, RESPONSE_FIELDS[1]), reader.readString(RESPONSE_FIELDS[2])!!, reader.readInt(RESPONSE_FIELDS[3]), IntReader.readInt(reader, RESPONSE_FIELDS[4]))
      }
    }
  }

  companion object {
    /**
     * marshaller() and invoke both use indices 0 to 2, so adding a field means extending this
     * array and both methods at the same position.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("categories", "categories", null, false, null), ResponseField.forInt("totalSize", "totalSize", null, false, null))

    val FRAGMENT_DEFINITION: String =
        "fragment SearchCategoryResultResponse on SearchCategoryResultResponse {\n  __typename\n  categories {\n    __typename\n    id\n    name\n    sort\n    count\n    childCategories {\n      __typename\n      id\n      name\n      sort\n      count\n    }\n  }\n  totalSize\n}"

    fun Mapper(): ResponseFieldMapper<SearchCategoryResultResponse> =
        ResponseFieldMapper { invoke(it) }
    operator fun invoke(reader: ResponseReader): SearchCategoryResultResponse {
      // The categories list and each of its elements are forced non-null, so an absent categories
      // entry throws rather than yielding an empty list.
      return SearchCategoryResultResponse(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1],
          SearchCategoryResultResponseCompanionInvokeCategoriesClosure1x1)!!.map { it!! }, IntReader.readInt(reader, RESPONSE_FIELDS[2]))
    }
  }
}
