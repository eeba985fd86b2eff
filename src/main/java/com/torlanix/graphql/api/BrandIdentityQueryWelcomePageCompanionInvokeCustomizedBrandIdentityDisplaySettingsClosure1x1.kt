/*
 * Wraps the CustomizedBrandIdentityDisplaySettings parser as a function value, so code expecting a
 * (ResponseReader) -> CustomizedBrandIdentityDisplaySettings function can read it.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandIdentityQueryWelcomePageCompanionInvokeCustomizedBrandIdentityDisplaySettingsClosure1x1 :
    Function1<ResponseReader, BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
    /**
     * Holds no state, so the shared instance suits every read.
     */
    override fun invoke(reader: ResponseReader): BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings =
        BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(reader)
}
