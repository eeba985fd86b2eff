/*
 * Turns the nested object reader for one category-list item into a CategoryList by calling the
 * CategoryList constructor.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryList

internal object ShopCategoryListCategoryListObjectReader : Function1<ResponseReader, CategoryList> {
    override fun invoke(reader: ResponseReader): CategoryList {
        return CategoryList(reader)
    }
}
