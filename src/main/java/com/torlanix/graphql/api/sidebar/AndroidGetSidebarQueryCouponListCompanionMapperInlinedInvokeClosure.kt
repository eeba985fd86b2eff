package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the companion reader of CouponList to ResponseFieldMapper; the Any result must be cast by
 * the caller.
 */
class AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any =
        Android_getSidebarQuery.CouponList.invoke(responseReader)
}
