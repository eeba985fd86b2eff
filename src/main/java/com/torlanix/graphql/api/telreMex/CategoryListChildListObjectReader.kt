/*
 * Turns the nested object reader for one child-list item into a ChildList by calling the ChildList
 * constructor.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ChildList

internal object CategoryListChildListObjectReader : Function1<ResponseReader, ChildList> {
    override fun invoke(reader: ResponseReader): ChildList {
        return ChildList(reader)
    }
}
