/*
 * Adapts the CouponList companion's invoke to Apollo's ResponseFieldMapper interface, so a
 * response reader is turned into a CouponList by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCouponListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CouponList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CouponList =
        Android_getSidebarQuery.CouponList.invoke(responseReader)
}
