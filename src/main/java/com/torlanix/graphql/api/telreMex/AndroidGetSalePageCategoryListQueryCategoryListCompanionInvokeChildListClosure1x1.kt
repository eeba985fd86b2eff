/*
 * Reads one childList element by passing the item's nested object to
 * CategoryListChildListItemMapper, which builds the ChildList.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single childList item as a nested object
internal object AndroidGetSalePageCategoryListQueryCategoryListCompanionInvokeChildListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_getSalePageCategoryListQuery.ChildList> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_getSalePageCategoryListQuery.ChildList {
    // The same mapper singleton is reused for every element in the list.
    return reader.readObject(CategoryListChildListItemMapper)
  }
}
