/*
 * A second ResponseFieldMapper that builds CouponListQuery.Data from the response reader,
 * delegating the same way as the Data companion mapper.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponListQueryResponseFieldMapperInlinedInvokeClosure: ResponseFieldMapper<CouponListQuery.Data> {
    override fun map(responseReader: ResponseReader): CouponListQuery.Data {
        return CouponListQuery.Data.invoke(responseReader)
    }
}
