/*
 * Maps the query's top-level Data object for Apollo by passing the reader straight to Data's
 * companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.Data> {
    /**
     * Keeps no state between calls, so one instance can be shared.
     */
    override fun map(responseReader: ResponseReader): BrandIdentityQuery.Data =
        BrandIdentityQuery.Data.invoke(responseReader)
}
