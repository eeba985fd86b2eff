/*
 * Implements Apollo's ResponseFieldMapper for the CustomizedBrandIdentityDisplaySettings object by
 * handing the reader unchanged to that type's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings>
    {
    /**
     * Does no parsing of its own, and the class keeps no state, so one instance can map any number
     * of responses.
     */
    override fun map(responseReader: ResponseReader):
        BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings =
        BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(responseReader)
}
