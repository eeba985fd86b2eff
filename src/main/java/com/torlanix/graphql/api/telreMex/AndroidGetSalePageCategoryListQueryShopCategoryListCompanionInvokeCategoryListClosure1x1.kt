/*
 * Reads one categoryList element as a nested object and lets
 * ShopCategoryListCategoryListItemMapper build the CategoryList from that element's reader.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a single categoryList item as a nested object
internal object AndroidGetSalePageCategoryListQueryShopCategoryListCompanionInvokeCategoryListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getSalePageCategoryListQuery.CategoryList> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_getSalePageCategoryListQuery.CategoryList {
    // The mapper singleton is shared by all elements.
    return reader.readObject(ShopCategoryListCategoryListItemMapper)
  }
}
