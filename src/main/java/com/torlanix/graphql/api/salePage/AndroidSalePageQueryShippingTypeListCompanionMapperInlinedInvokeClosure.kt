/*
 * Wraps ShippingTypeList's companion invoke as a ResponseFieldMapper, so map turns a response
 * reader into a ShippingTypeList through that invoke.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageQueryShippingTypeListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePageQuery.ShippingTypeList> {
    override fun map(responseReader: ResponseReader): Android_salePageQuery.ShippingTypeList = Android_salePageQuery.ShippingTypeList.invoke(responseReader)
}
