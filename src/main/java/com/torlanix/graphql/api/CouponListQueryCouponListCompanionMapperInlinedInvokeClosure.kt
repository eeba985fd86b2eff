/*
 * Wraps the companion invoke of CouponListQuery.CouponList as an Apollo ResponseFieldMapper, so
 * response parsing that expects a mapper object can build a CouponList.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryCouponListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CouponListQuery.CouponList> {
    override fun map(responseReader: ResponseReader): CouponListQuery.CouponList {
        return CouponListQuery.CouponList.invoke(responseReader)
    }
}
