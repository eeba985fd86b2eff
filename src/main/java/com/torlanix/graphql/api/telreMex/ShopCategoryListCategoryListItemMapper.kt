/*
 * Singleton callback that turns an element's ResponseReader into a CategoryList through its
 * companion invoke. The categoryList list reader passes it to readObject.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopCategoryListCategoryListItemMapper : Function1<ResponseReader, Android_getSalePageCategoryListQuery.CategoryList> {
  override fun invoke(reader: ResponseReader): Android_getSalePageCategoryListQuery.CategoryList {
    return Android_getSalePageCategoryListQuery.CategoryList.invoke(reader)
  }
}
