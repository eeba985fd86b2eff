/*
 * Wraps SalePageGiftList's companion invoke as a ResponseFieldMapper, so map turns a response
 * reader into a SalePageGiftList through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQuerySalePageGiftListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.SalePageGiftList> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.SalePageGiftList = Android_salePageQuery.SalePageGiftList.invoke(responseReader)
}
