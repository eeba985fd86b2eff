/*
 * Maps a response reader to the query's Data by passing the reader to the Data constructor, which
 * reads every field itself.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.Data

class AndroidGetSalePageCategoryListWithCMSQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
    }
}
