/*
 * Maps a response reader to a ChildList by passing the reader to the ChildList constructor, which
 * reads the fields itself.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ChildList

class AndroidGetSalePageCategoryListWithCMSQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ChildList> {
    override fun map(responseReader: ResponseReader): ChildList {
        return ChildList(responseReader)
    }
}
