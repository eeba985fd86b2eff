/*
 * Singleton callback that turns an item's ResponseReader into a ChildList through its companion
 * invoke. The childList list reader passes it to readObject.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryListChildListItemMapper : Function1<ResponseReader,
    Android_getSalePageCategoryListQuery.ChildList> {
  override fun invoke(reader: ResponseReader): Android_getSalePageCategoryListQuery.ChildList {
    return Android_getSalePageCategoryListQuery.ChildList.invoke(reader)
  }
}
