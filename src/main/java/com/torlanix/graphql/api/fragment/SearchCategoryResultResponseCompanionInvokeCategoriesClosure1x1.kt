/*
 * Turns one item of a category list into a Category by reading that item as a nested object.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCategoryResultResponseCompanionInvokeCategoriesClosure1x1 : Function1<ResponseReader.ListItemReader, SearchCategoryResultResponse.Category> {
  /**
   * The fields of the nested object are read by
   * SearchCategoryResultResponseCompanionInvokeCategoriesClosure1x1x1.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCategoryResultResponse.Category = reader.readObject<SearchCategoryResultResponse.Category>(
    SearchCategoryResultResponseCompanionInvokeCategoriesClosure1x1x1
  )
}
