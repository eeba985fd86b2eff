/*
 * Writes the shop's category list into a response list item writer, one object per category entry,
 * in list order.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetSalePageCategoryListWithCMSQueryShopCategoryListMarshallerClosure1x1 : Function2<List<Android_getSalePageCategoryListWithCMSQuery.CategoryList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_getSalePageCategoryListWithCMSQuery.CategoryList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, while a null entry still passes a null marshaller to
        // writeObject rather than being skipped.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
