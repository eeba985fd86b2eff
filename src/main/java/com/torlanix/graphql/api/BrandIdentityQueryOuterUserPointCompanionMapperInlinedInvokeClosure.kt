/*
 * Implements Apollo's ResponseFieldMapper for OuterUserPoint by delegating each map call to that
 * type's companion invoke with the same reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrandIdentityQueryOuterUserPointCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<BrandIdentityQuery.OuterUserPoint> {
    /**
     * Adds no checks or defaults; any parsing failure comes from the companion invoke.
     */
    override fun map(responseReader: ResponseReader): BrandIdentityQuery.OuterUserPoint =
        BrandIdentityQuery.OuterUserPoint.invoke(responseReader)
}
