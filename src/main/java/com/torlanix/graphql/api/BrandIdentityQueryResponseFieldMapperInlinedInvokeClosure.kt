package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Produces the same Data result as the Data companion mapper, through the same invoke.
 */
public class BrandIdentityQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.Data> {
    override fun map(responseReader: ResponseReader): BrandIdentityQuery.Data =
        BrandIdentityQuery.Data.invoke(responseReader)
}
