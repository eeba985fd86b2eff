/*
 * Maps the query's Data object through Data's companion invoke, the same path the Data companion
 * mapper takes.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.Data> {
    /**
     * Stateless, so a single instance can map every response.
     */
    override fun map(responseReader: ResponseReader): BrandIdentityQuery.Data =
        BrandIdentityQuery.Data.invoke(responseReader)
}
