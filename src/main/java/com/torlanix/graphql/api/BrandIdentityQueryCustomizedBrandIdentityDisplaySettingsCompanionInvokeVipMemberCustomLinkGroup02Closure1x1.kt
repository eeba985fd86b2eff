/*
 * Wraps the VipMemberCustomLinkGroup02 parser as a plain function value, so it can be passed
 * wherever a (ResponseReader) -> VipMemberCustomLinkGroup02 function is expected.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup02Closure1x1 :
    Function1<ResponseReader, BrandIdentityQuery.VipMemberCustomLinkGroup02> {
    /**
     * Has no fields, so the single object instance can be reused for every read.
     */
    override fun invoke(reader: ResponseReader): BrandIdentityQuery.VipMemberCustomLinkGroup02 =
        BrandIdentityQuery.VipMemberCustomLinkGroup02.invoke(reader)
}
