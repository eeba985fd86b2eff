/*
 * Reads one category-list item from a list item reader by passing its nested object to
 * ShopCategoryListCategoryListObjectReader, which builds the CategoryList.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryList

internal object AndroidGetSalePageCategoryListWithCMSQueryShopCategoryListCompanionInvokeCategoryListClosure1x1 : Function1<ResponseReader.ListItemReader, CategoryList> {
    override fun invoke(reader: ResponseReader.ListItemReader): CategoryList {
        return reader.readObject<CategoryList>(ShopCategoryListCategoryListObjectReader)
    }
}
