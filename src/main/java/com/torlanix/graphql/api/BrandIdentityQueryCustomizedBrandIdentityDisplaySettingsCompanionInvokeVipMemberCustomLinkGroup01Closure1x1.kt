/*
 * Wraps the VipMemberCustomLinkGroup01 parser as a plain function value, so it can be passed
 * wherever a (ResponseReader) -> VipMemberCustomLinkGroup01 function is expected.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup01Closure1x1 :
    Function1<ResponseReader, BrandIdentityQuery.VipMemberCustomLinkGroup01> {
    /**
     * Has no fields, so the single object instance can be reused for every read.
     */
    override fun invoke(reader: ResponseReader): BrandIdentityQuery.VipMemberCustomLinkGroup01 =
        BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(reader)
}
