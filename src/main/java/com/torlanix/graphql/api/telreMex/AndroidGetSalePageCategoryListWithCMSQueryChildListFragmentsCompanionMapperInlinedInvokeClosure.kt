/*
 * Maps a response reader to the Fragments holder nested in ChildList through its constructor,
 * which reads the fields, and no state is kept here.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ChildList.Fragments

class AndroidGetSalePageCategoryListWithCMSQueryChildListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader): Fragments {
        return Fragments(responseReader)
    }
}
