/*
 * Exposes the companion invoke of CouponListQuery.Data as an Apollo ResponseFieldMapper, which
 * turns the root response reader into the query's Data result.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryDataCompanionMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListQuery.Data> {
    override fun map(responseReader: ResponseReader): CouponListQuery.Data {
        return CouponListQuery.Data.invoke(responseReader)
    }
}
