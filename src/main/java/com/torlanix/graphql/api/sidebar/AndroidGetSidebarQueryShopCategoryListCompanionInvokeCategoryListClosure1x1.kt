/*
 * Reads one list item as a nested object; ShopCategoryListCategoryReader reads its fields, and it
 * in turn calls CategoryList.invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryShopCategoryListCompanionInvokeCategoryListClosure1x1 :
    Function1<ResponseReader.ListItemReader, Android_getSidebarQuery.CategoryList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getSidebarQuery.CategoryList = reader.readObject(ShopCategoryListCategoryReader)
}
