/*
 * Builds the query's Data result from a GraphQL response by passing the ResponseReader straight to
 * the Data constructor, which does all the field parsing.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageCategoryListWithCMSQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListWithCMSQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListWithCMSQuery.Data = Android_getSalePageCategoryListWithCMSQuery.Data(responseReader)
}
