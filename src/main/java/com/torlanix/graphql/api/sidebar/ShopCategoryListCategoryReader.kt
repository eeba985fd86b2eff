/*
 * Builds a CategoryList from a nested object reader by calling CategoryList.invoke, and is passed
 * to readObject for category list items.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopCategoryListCategoryReader : Function1<ResponseReader, Android_getSidebarQuery.CategoryList> {
    override fun invoke(reader: ResponseReader): Android_getSidebarQuery.CategoryList = Android_getSidebarQuery.CategoryList.invoke(reader)
}
