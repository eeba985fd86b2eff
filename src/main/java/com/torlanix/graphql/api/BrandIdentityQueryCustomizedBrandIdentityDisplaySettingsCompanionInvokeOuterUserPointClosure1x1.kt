/*
 * Wraps the OuterUserPoint parser as a plain function value, so code expecting a (ResponseReader)
 * -> OuterUserPoint function can read that nested object.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeOuterUserPointClosure1x1 :
    Function1<ResponseReader, BrandIdentityQuery.OuterUserPoint> {
    /**
     * Holds no state, so the one shared instance serves every read.
     */
    override fun invoke(reader: ResponseReader): BrandIdentityQuery.OuterUserPoint =
        BrandIdentityQuery.OuterUserPoint.invoke(reader)
}
