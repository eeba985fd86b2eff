package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for ProductInfo, passing the reader straight to its companion factory without extra
 * handling.
 */
class AndroidNununiDataQueryProductInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_nununiDataQuery.ProductInfo> {
    override fun map(responseReader: ResponseReader): Android_nununiDataQuery.ProductInfo {
        return Android_nununiDataQuery.ProductInfo.invoke(responseReader)
    }
}
