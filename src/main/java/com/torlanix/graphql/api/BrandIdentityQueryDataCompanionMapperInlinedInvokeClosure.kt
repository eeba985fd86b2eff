package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Root mapper for the query's Data; all parsing is delegated to the companion invoke.
 */
public class BrandIdentityQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.Data> {
    override fun map(responseReader: ResponseReader): BrandIdentityQuery.Data =
        BrandIdentityQuery.Data.invoke(responseReader)
}
