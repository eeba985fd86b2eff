/*
 * Implements Apollo's ResponseFieldMapper for VipMemberCustomLinkGroup01, passing the reader
 * unchanged to that type's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrandIdentityQueryVipMemberCustomLinkGroup01CompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<BrandIdentityQuery.VipMemberCustomLinkGroup01>
    {
    /**
     * Does no parsing itself and keeps no state, so one instance can serve many responses.
     */
    override fun map(responseReader: ResponseReader):
        BrandIdentityQuery.VipMemberCustomLinkGroup01 = BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(responseReader)
}
