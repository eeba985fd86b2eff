/*
 * Maps a response reader to the Fragments holder nested in CategoryList through its constructor,
 * which does the field reading, and the mapper itself keeps no state.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryList.Fragments

class AndroidGetSalePageCategoryListWithCMSQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments(responseReader)
    }
}
