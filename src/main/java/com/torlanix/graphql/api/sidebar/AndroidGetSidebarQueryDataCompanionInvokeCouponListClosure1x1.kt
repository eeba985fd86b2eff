/*
 * Builds a CouponList from a nested object reader by passing the reader unchanged to CouponList's
 * companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeCouponListClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.CouponList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.CouponList {
        return Android_getSidebarQuery.CouponList.invoke(objectReader)
    }
}
