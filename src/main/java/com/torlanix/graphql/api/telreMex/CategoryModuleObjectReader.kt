/*
 * Turns the nested object reader for one category-module item into a CategoryModule through the
 * CategoryModule constructor.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryModule

internal object CategoryModuleObjectReader : Function1<ResponseReader, CategoryModule> {
    override fun invoke(reader: ResponseReader): CategoryModule {
        return CategoryModule(reader)
    }
}
