/*
 * Implements Apollo's ResponseFieldMapper for WelcomePage by delegating to that type's companion
 * invoke with the same reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BrandIdentityQueryWelcomePageCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<BrandIdentityQuery.WelcomePage> {
    /**
     * Stateless, so one instance can map every response.
     */
    override fun map(responseReader: ResponseReader): BrandIdentityQuery.WelcomePage =
        BrandIdentityQuery.WelcomePage.invoke(responseReader)
}
